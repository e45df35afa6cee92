/*
 * LiveData observer that passes each changed value, together with the Kotlin Function1 supplied at
 * construction, to VideoPlayerActivity2.invokeUnlockFunction; it keeps no state beyond that
 * function.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class VideoPlayerActivity2Observer implements Observer {
    public final Function1 callback;

    public VideoPlayerActivity2Observer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        VideoPlayerActivity2.invokeUnlockFunction(this.callback, value);
    }
}
