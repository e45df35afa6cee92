/*
 * Raw androidx Observer: each changed value arrives as Object and is passed with the stored
 * Function1 to VideoPlayerActivity2.dispatchEvent.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class Player2ChangeObserver implements Observer {
    public final Function1 callback;

    public Player2ChangeObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        VideoPlayerActivity2.dispatchEvent(this.callback, t);
    }
}
