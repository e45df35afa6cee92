package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

/**
 * Routes values to onParseDataChanged. The function field is final, so one observer serves
 * exactly one function.
 */
public final class VideoPlayerActivity4ThirdChangeObserver implements Observer {
    public final Function1 function;

    public VideoPlayerActivity4ThirdChangeObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity4.onParseDataChanged(this.function, obj);
    }
}
