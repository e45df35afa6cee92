/*
 * LiveData observer that relays each emitted value and its stored Kotlin function to
 * ForgetPwdPreInputActivity.forwardStateChange.
 */
package com.privetia.app.ui.login;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ForgetPwdPreInputStateObserver implements Observer {
    public final Function1 callback;

    public ForgetPwdPreInputStateObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object it) {
        ForgetPwdPreInputActivity.forwardStateChange(callback, it);
    }
}
