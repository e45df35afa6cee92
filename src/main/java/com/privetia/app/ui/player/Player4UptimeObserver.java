/*
 * Delivers each value from the raw Observer, untyped, plus the callback captured at construction
 * to VideoPlayerActivity4.notifyCallback.
 */
package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class Player4UptimeObserver implements Observer {
    public final Function1 callback;

    public Player4UptimeObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity4.notifyCallback(this.callback, obj);
    }
}
