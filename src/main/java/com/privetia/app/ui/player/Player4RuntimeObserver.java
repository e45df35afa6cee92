package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Raw Observer: t may be null. It is handed to onMovieUnlocked unchanged along with the
 * callback.
 */
public final class Player4RuntimeObserver implements Observer {
    public final Function1 callback;

    public Player4RuntimeObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        VideoPlayerActivity4.onMovieUnlocked(this.callback, t);
    }
}
