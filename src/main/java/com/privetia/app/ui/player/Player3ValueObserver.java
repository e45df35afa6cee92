/*
 * Each observed value, untyped because Observer is raw, goes with the callback captured at
 * construction to VideoPlayerActivity3.dispatchFunction2.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class Player3ValueObserver implements Observer {
    public final Function1 callback;

    public Player3ValueObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity3.dispatchFunction2(this.callback, obj);
    }
}
