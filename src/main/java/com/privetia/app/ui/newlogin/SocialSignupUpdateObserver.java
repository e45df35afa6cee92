/*
 * Observer that stores a Kotlin Function1; each changed value is passed with it to
 * SocialSignupActivity.dispatchToInvokeObserverE for handling.
 */
package com.privetia.app.ui.newlogin;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SocialSignupUpdateObserver implements Observer {
    public final Function1 callback;

    public SocialSignupUpdateObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        SocialSignupActivity.dispatchToInvokeObserverE(callback, value);
    }
}
