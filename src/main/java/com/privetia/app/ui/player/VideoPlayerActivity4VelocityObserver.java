/*
 * LiveData Observer that passes the Function1 given at construction and each emitted value to
 * VideoPlayerActivity4.onLiveDataUpdated, without inspecting or casting the value.
 */
package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class VideoPlayerActivity4VelocityObserver implements Observer {
    public final Function1 function;

    public VideoPlayerActivity4VelocityObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity4.onLiveDataUpdated(this.function, obj);
    }
}
