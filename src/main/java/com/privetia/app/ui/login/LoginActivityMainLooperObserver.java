package com.privetia.app.ui.login;

import android.os.Looper;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that passes each value, with no type check here, plus the callback to
 * LoginActivity.dispatchLoginBean.
 */
public final class LoginActivityMainLooperObserver implements Observer {
    public final Function1 callback;

    public LoginActivityMainLooperObserver(Function1 callback) {
        this.callback = callback;
        Looper.getMainLooper();
    }

    @Override
    public final void onChanged(Object it) {
        LoginActivity.dispatchLoginBean(callback, it);
        Looper.getMainLooper();
    }
}
