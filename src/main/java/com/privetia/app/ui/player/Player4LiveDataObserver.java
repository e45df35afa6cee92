package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each observed value, untyped because Observer is raw, to
 * VideoPlayerActivity4.onProjectionScreenResult with the callback.
 */
public final class Player4LiveDataObserver implements Observer {
    public final Function1 callback;

    public Player4LiveDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity4.onProjectionScreenResult(this.callback, obj);
    }
}
