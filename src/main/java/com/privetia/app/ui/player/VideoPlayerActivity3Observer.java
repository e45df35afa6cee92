/*
 * LiveData observer that forwards each changed value and the Kotlin Function1 given at
 * construction to the static VideoPlayerActivity3.forwardToFunction method.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class VideoPlayerActivity3Observer implements Observer {
    public final Function1 callback;

    public VideoPlayerActivity3Observer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        VideoPlayerActivity3.forwardToFunction(this.callback, value);
    }
}
