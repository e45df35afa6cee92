package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Raw Observer: t arrives as Object and may be null. It is passed to onScreenSelectResult with the
 * callback.
 */
public final class Player4ChangeObserver implements Observer {
    public final Function1 callback;

    public Player4ChangeObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        VideoPlayerActivity4.onScreenSelectResult(this.callback, t);
    }
}
