/*
 * LiveData observer storing one Function1; each emitted value is handed uncast, together with that
 * function, to the static SocialSignupActivity.invokeCallbackO.
 */
package com.privetia.app.ui.newlogin;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class SocialSignupObserver implements Observer {
    public final Function1 callback;

    public SocialSignupObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SocialSignupActivity.invokeCallbackO(this.callback, obj);
    }
}
