package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Routes values to onPlayerParseDataChanged. Dispatch happens on the main thread, where LiveData
 * delivers.
 */
public final class VideoPlayerActivity4FourthChangeObserver implements Observer {
    public final Function1 function;

    public VideoPlayerActivity4FourthChangeObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity4.onPlayerParseDataChanged(this.function, obj);
    }
}
