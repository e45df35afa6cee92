/*
 * LiveData observer that stores one Function1 at construction and forwards each changed value,
 * uncast, with it to the static ForgotPasswordActivity.invokeCallbackX.
 */
package com.privetia.app.ui.newlogin;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ForgotPasswordObserverOne implements Observer {
    public final Function1 callback;

    public ForgotPasswordObserverOne(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ForgotPasswordActivity.invokeCallbackX(this.callback, obj);
    }
}
