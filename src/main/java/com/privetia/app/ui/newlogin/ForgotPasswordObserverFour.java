/*
 * LiveData observer holding a single Function1; every value it receives goes, as a raw Object, to
 * the static ForgotPasswordActivity.invokeCallbackJ2 together with that function.
 */
package com.privetia.app.ui.newlogin;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ForgotPasswordObserverFour implements Observer {
    public final Function1 callback;

    public ForgotPasswordObserverFour(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ForgotPasswordActivity.invokeCallbackJ2(this.callback, obj);
    }
}
