/*
 * Observer bridge for share details. Each changed value and the callback fixed at construction go
 * to ShareDetailsFragment.invokeObserverLambda.
 */
package com.privetia.app.ui.share;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ShareDetailsDataObserver implements Observer {
    public final Function1 callback;

    public ShareDetailsDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        ShareDetailsFragment.invokeObserverLambda(callback, t);
    }
}
