/*
 * Observes LiveData through the raw Observer type and passes each untyped value with the stored
 * callback to VideoPlayerActivity3.dispatchFunction1.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class Player3LiveDataObserver implements Observer {
    public final Function1 callback;

    public Player3LiveDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity3.dispatchFunction1(this.callback, obj);
    }
}
