/*
 * LiveData observer holding one Function1; every emitted value reaches the static
 * ForgotPasswordActivity.invokeCallbackF uncast, paired with the function stored at construction.
 */
package com.privetia.app.ui.newlogin;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class ForgotPasswordObserverTwo implements Observer {
    public final Function1 callback;

    public ForgotPasswordObserverTwo(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ForgotPasswordActivity.invokeCallbackF(this.callback, obj);
    }
}
