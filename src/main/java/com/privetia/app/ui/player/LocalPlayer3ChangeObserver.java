/*
 * Raw androidx Observer: each changed value arrives as Object and goes, together with the stored
 * Function1, to VideoPlayerLocalActivity3.dispatchFunction1.
 */
package com.privetia.app.ui.player;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LocalPlayer3ChangeObserver implements Observer {
    public final Function1 callback;

    public LocalPlayer3ChangeObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        VideoPlayerLocalActivity3.dispatchFunction1(this.callback, t);
    }
}
