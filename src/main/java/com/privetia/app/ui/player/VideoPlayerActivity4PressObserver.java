package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each emitted value, with the stored Function1, to
 * VideoPlayerActivity4.onFavChanged without looking at it.
 */
public final class VideoPlayerActivity4PressObserver implements Observer {
    public final Function1 callback;

    public VideoPlayerActivity4PressObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity4.onFavChanged(this.callback, obj);
    }
}
