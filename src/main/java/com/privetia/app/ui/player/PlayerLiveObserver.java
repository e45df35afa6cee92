/*
 * Observer that hands each changed value, with the Function1 captured at construction, to
 * VideoPlayerActivity2.onPlayerLiveChanged; the value stays an untyped Object.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class PlayerLiveObserver implements Observer {
    public final Function1 callback;

    public PlayerLiveObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoPlayerActivity2.onPlayerLiveChanged(this.callback, obj);
    }
}
