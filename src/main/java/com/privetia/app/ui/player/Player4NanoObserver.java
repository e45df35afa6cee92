package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Delivers every observed value, untyped, together with the callback to
 * VideoPlayerActivity4.onLoginChanged.
 */
public final class Player4NanoObserver implements Observer {
    public final Function1 callback;

    public Player4NanoObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoPlayerActivity4.onLoginChanged(this.callback, obj);
    }
 }
