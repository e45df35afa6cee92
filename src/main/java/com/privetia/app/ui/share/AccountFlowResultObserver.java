/*
 * Observer bridge that routes through AccountFlowActivity.dispatchCallbackAlt, not
 * dispatchCallback, passing the changed value and the stored Function1.
 */
package com.privetia.app.ui.share;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class AccountFlowResultObserver implements Observer {
    public final Function1 callback;

    public AccountFlowResultObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        AccountFlowActivity.dispatchCallbackAlt(callback, t);
    }
}
