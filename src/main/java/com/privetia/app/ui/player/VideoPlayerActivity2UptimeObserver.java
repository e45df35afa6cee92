/*
 * Lifecycle Observer that forwards each emitted value, with the Function1 given at construction,
 * to VideoPlayerActivity2.onUptimeObserved.
 */
package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class VideoPlayerActivity2UptimeObserver implements Observer {
    /**
     * Fixed per instance and sent with every change.
     */
    public final Function1 callback;

    public VideoPlayerActivity2UptimeObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity2.onUptimeObserved(this.callback, obj);
    }
}
