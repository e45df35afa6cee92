/*
 * Observer that keeps a Kotlin Function1 and passes it, with each new value, to
 * SocialSignupActivity.dispatchToInvokeObserverC for dispatch.
 */
package com.privetia.app.ui.newlogin;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SocialSignupEventObserver implements Observer {
    public final Function1 callback;

    public SocialSignupEventObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        SocialSignupActivity.dispatchToInvokeObserverC(callback, value);
    }
}
