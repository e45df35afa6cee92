package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Bound to onParseDataChanged. The function is fixed at construction and cannot be replaced
 * later.
 */
public final class VideoPlayerActivity3ThirdChangeObserver implements Observer {
    public final Function1 function;

    public VideoPlayerActivity3ThirdChangeObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity3.onParseDataChanged(this.function, obj);
    }
}
