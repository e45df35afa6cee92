/*
 * Relays each value delivered to onChanged, untyped and unchanged, to
 * AccountConnectActivity.invokeCommonResponse together with the Function1 callback captured at
 * construction.
 */
package com.privetia.app.ui.mine;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class AccountConnectObserverThird implements Observer {
    public final Function1 callback;

    public AccountConnectObserverThird(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        AccountConnectActivity.invokeCommonResponse(callback, value);
    }
}
