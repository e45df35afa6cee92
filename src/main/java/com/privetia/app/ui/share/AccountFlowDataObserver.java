/*
 * Bridges LiveData to a Function1. Each changed value and the callback fixed at construction are
 * passed to AccountFlowActivity.dispatchCallback.
 */
package com.privetia.app.ui.share;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class AccountFlowDataObserver implements Observer {
    public final Function1 callback;

    public AccountFlowDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        AccountFlowActivity.dispatchCallback(callback, t);
    }
}
