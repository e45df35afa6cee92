package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that passes each emitted value and the stored Function1 to
 * VideoPlayerActivity4.onBarrageSent unchanged.
 */
public final class VideoPlayerActivity4NanoObserver implements Observer {
    public final Function1 callback;

    public VideoPlayerActivity4NanoObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity4.onBarrageSent(this.callback, obj);
    }
}
