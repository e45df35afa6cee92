/*
 * LiveData observer around one Function1; each new value is passed as an uncast Object, along with
 * the stored function, to the static ForgotPasswordActivity.invokeCallbackW.
 */
package com.privetia.app.ui.newlogin;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ForgotPasswordObserverThree implements Observer {
    public final Function1 callback;

    public ForgotPasswordObserverThree(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ForgotPasswordActivity.invokeCallbackW(this.callback, obj);
    }
}
