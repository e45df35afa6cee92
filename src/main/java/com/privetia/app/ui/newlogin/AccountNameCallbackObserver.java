/*
 * Observer that keeps a Kotlin Function1 and, on each change, passes it and the new value to
 * AccountNameActivity.dispatchChange.
 */
package com.privetia.app.ui.newlogin;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class AccountNameCallbackObserver implements Observer {
    public final Function1 callback;

    public AccountNameCallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        AccountNameActivity.dispatchChange(callback, value);
    }
}
