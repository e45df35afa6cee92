package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards each emitted value and the stored Function1 to
 * VideoPlayerActivity3.forwardToCallback unchanged.
 */
public final class VideoPlayerActivity3TimeObserver implements Observer {
    public final Function1 callback;

    public VideoPlayerActivity3TimeObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity3.forwardToCallback(this.callback, obj);
    }
}
