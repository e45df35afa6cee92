/*
 * Observer that hands each LiveData value, as Object, plus the Function1 from the constructor to
 * VideoPlayerActivity3.invokeCallback4.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class VideoPlayerActivity3TimeObserver2 implements Observer {
    public final Function1 function;

    public VideoPlayerActivity3TimeObserver2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity3.invokeCallback4(this.function, obj);
    }
}
