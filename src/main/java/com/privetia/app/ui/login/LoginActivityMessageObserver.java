/*
 * LiveData observer that hands each emitted value and the Kotlin function it was built with to
 * LoginActivity.dispatchCheckCaptcha.
 */
package com.privetia.app.ui.login;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class LoginActivityMessageObserver implements Observer {
    public final Function1 callback;

    public LoginActivityMessageObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object it) {
        LoginActivity.dispatchCheckCaptcha(callback, it);
    }
}
