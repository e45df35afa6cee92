/*
 * Routes observed values to VideoPlayerActivity2.onSecondStateChanged rather than onStateChanged,
 * so the observer class that is registered decides which handler runs.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class VideoPlayerActivity2SecondChangeObserver implements Observer {
    public final Function1 function;

    public VideoPlayerActivity2SecondChangeObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // Passes the stored function and the raw value unchanged.
        VideoPlayerActivity2.onSecondStateChanged(this.function, obj);
    }
}
