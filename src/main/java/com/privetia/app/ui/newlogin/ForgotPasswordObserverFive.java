/*
 * LiveData observer keeping one Kotlin Function1 from construction; each emitted value is handed
 * uncast, with that function, to the static ForgotPasswordActivity.invokeCallbackB.
 */
package com.privetia.app.ui.newlogin;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ForgotPasswordObserverFive implements Observer {
    public final Function1 callback;

    public ForgotPasswordObserverFive(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ForgotPasswordActivity.invokeCallbackB(this.callback, obj);
    }
}
