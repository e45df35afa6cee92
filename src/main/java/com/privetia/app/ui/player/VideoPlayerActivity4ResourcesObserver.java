package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer; pairs each value with the stored Function1 and hands both to
 * onPlaySpeedChanged.
 */
public final class VideoPlayerActivity4ResourcesObserver implements Observer {
    public final Function1 function;

    public VideoPlayerActivity4ResourcesObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity4.onPlaySpeedChanged(this.function, obj);
    }
}
