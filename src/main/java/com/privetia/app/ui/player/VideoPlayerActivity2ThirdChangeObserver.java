/*
 * Routes observed values to VideoPlayerActivity2.onThirdStateChanged, paired with the function
 * captured at construction.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class VideoPlayerActivity2ThirdChangeObserver implements Observer {
    public final Function1 function;

    public VideoPlayerActivity2ThirdChangeObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is forwarded as an untyped Object, so any cast or null handling happens in the
        // handler.
        VideoPlayerActivity2.onThirdStateChanged(this.function, obj);
    }
}
