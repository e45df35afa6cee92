package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Values from this observer are routed to onUnlockRequiredChanged, so swapping it with another
 * observer would mix up handlers.
 */
public final class VideoPlayerActivity3SecondChangeObserver implements Observer {
    public final Function1 function;

    public VideoPlayerActivity3SecondChangeObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity3.onUnlockRequiredChanged(this.function, obj);
    }
}
