package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that passes every emitted value, untouched, together with the stored Function1, to
 * VideoPlayerActivity4.onBarrageListChanged.
 */
public final class VideoPlayerActivity4ChangeObserver2 implements Observer {
    public final Function1 callback;

    public VideoPlayerActivity4ChangeObserver2(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity4.onBarrageListChanged(this.callback, obj);
    }
}
