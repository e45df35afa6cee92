/*
 * Observer bridge that routes each changed value, with the stored Function1, through
 * ShareDetailNewActivity.relayToObserverK rather than relayToObserverJ.
 */
package com.privetia.app.ui.share;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ShareDetailNewTimeObserver implements Observer {
    public final Function1 callback;

    public ShareDetailNewTimeObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        ShareDetailNewActivity.relayToObserverK(callback, t);
    }
}
