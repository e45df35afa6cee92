/*
 * Lifecycle Observer that forwards each emitted value, without inspecting it, together with its
 * stored Function1, to VideoPlayerActivity2.onChangeObserved.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class VideoPlayerActivity2ChangeObserver2 implements Observer {
    /**
     * Set once at construction and paired with every value.
     */
    public final Function1 callback;

    public VideoPlayerActivity2ChangeObserver2(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity2.onChangeObserved(this.callback, obj);
    }
}
