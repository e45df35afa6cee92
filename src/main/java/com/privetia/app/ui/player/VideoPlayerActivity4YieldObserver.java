/*
 * Observer forwarding each LiveData value with the stored Function1 to
 * VideoPlayerActivity4.onLiveDataEmitted; the value is passed as a plain Object.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class VideoPlayerActivity4YieldObserver implements Observer {
    public final Function1 function;

    public VideoPlayerActivity4YieldObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity4.onLiveDataEmitted(this.function, obj);
    }
}
