/*
 * Observer bridge for the new share detail screen. Each changed value and the stored Function1 go
 * to ShareDetailNewActivity.relayToObserverJ.
 */
package com.privetia.app.ui.share;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ShareDetailNewDataObserver implements Observer {
    public final Function1 callback;

    public ShareDetailNewDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        ShareDetailNewActivity.relayToObserverJ(callback, t);
    }
}
