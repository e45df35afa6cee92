/*
 * Observer that stores a Kotlin Function1 and, for each changed value, passes the callback and the
 * value to ForgotPasswordActivity.invokeCallbackE instead of calling the callback itself.
 */
package com.privetia.app.ui.newlogin;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class ForgotPasswordEventObserver implements Observer {
    public final Function1 callback;

    public ForgotPasswordEventObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        ForgotPasswordActivity.invokeCallbackE(callback, value);
    }
}
