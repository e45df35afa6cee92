/*
 * LiveData observer that forwards each changed value, together with the Kotlin Function1 supplied
 * when it was built, to the static VideoPlayerLocalActivity4.dispatchChange method.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class VideoPlayerLocalActivity4Observer implements Observer {
    public final Function1 callback;

    public VideoPlayerLocalActivity4Observer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        VideoPlayerLocalActivity4.dispatchChange(this.callback, value);
    }
}
