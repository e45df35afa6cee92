/*
 * Raw androidx Observer, so each changed value arrives as a plain Object and is passed with the
 * stored Function1 to DetailFeedbackWindow.onFeedbackChanged.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class DetailFeedbackWindowObserver implements Observer {
    public final Function1 callback;

    public DetailFeedbackWindowObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        DetailFeedbackWindow.onFeedbackChanged(this.callback, t);
    }
}
