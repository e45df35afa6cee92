/*
 * Observer bridging LiveData emissions to VideoPlayerActivity3.onObservedChange, which receives
 * the stored Function1 first and the emitted value second.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class VideoPlayerActivity3ChangeObserver3 implements Observer {
    public final Function1 function;

    public VideoPlayerActivity3ChangeObserver3(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity3.onObservedChange(this.function, obj);
    }
}
