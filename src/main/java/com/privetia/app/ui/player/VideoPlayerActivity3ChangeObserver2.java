package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards each emitted value, with the stored Function1, to
 * VideoPlayerActivity3.onFavChanged without inspecting it.
 */
public final class VideoPlayerActivity3ChangeObserver2 implements Observer {
    public final Function1 callback;

    public VideoPlayerActivity3ChangeObserver2(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity3.onFavChanged(this.callback, obj);
    }
}
