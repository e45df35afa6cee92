/*
 * Observer that hands each changed value, with the Function1 captured at construction, to
 * VideoPlayerActivity2.onPlayerResultChanged; the value stays an untyped Object.
 */
package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class PlayerResultObserver implements Observer {
    public final Function1 callback;

    public PlayerResultObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoPlayerActivity2.onPlayerResultChanged(this.callback, obj);
    }
}
