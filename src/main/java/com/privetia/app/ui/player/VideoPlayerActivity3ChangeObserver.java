/*
 * Routes observed values to VideoPlayerActivity3.onDetailDataChanged, paired with the function
 * captured at construction.
 */
package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class VideoPlayerActivity3ChangeObserver implements Observer {
    public final Function1 function;

    public VideoPlayerActivity3ChangeObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is forwarded as an untyped Object, so any cast or null handling happens in the
        // handler.
        VideoPlayerActivity3.onDetailDataChanged(this.function, obj);
    }
}
