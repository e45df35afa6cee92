/*
 * Raw androidx Observer that hands each changed value, as Object, with the stored Function1 to
 * VideoPlayerActivity2.invokeOnIo.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class Player2TimeObserver implements Observer {
    public final Function1 callback;

    public Player2TimeObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        VideoPlayerActivity2.invokeOnIo(this.callback, t);
    }
}
