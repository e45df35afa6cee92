package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Each value is passed with the stored function to onUnlockRequiredChanged, on the main thread where
 * LiveData dispatches.
 */
public final class VideoPlayerActivity4SecondChangeObserver implements Observer {
    public final Function1 function;

    public VideoPlayerActivity4SecondChangeObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity4.onUnlockRequiredChanged(this.function, obj);
    }
}
