/*
 * Lifecycle Observer that forwards each emitted value, with its stored Function1, to
 * VideoPlayerActivity2.onYieldObserved.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class VideoPlayerActivity2YieldObserver implements Observer {
    /**
     * Fixed per instance and sent with every change.
     */
    public final Function1 callback;

    public VideoPlayerActivity2YieldObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity2.onYieldObserved(this.callback, obj);
    }
}
