/*
 * Passes every value emitted to this raw Observer, untyped, together with the stored callback to
 * VideoPlayerActivity3.forwardToFunctionX.
 */
package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class Player3UptimeObserver implements Observer {
    public final Function1 callback;

    public Player3UptimeObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity3.forwardToFunctionX(this.callback, obj);
    }
}
