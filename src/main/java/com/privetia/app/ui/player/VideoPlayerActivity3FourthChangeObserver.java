package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Fourth observer of the activity. Values are routed to onPlayerParseDataChanged with the captured
 * function.
 */
public final class VideoPlayerActivity3FourthChangeObserver implements Observer {
    public final Function1 function;

    public VideoPlayerActivity3FourthChangeObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity3.onPlayerParseDataChanged(this.function, obj);
    }
}
