/*
 * Hands each observed value, together with the function supplied at construction, to
 * VideoPlayerActivity2.onStateChanged.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class VideoPlayerActivity2ChangeObserver implements Observer {
    public final Function1 function;

    public VideoPlayerActivity2ChangeObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value arrives as Object through the raw Observer type and is passed on without a
        // cast.
        VideoPlayerActivity2.onStateChanged(this.function, obj);
    }
}
