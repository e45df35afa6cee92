/*
 * Observer holding a Kotlin Function1 and handing it, with every changed value, to
 * SocialSignupActivity.dispatchToInvokeObserverB instead of invoking it directly.
 */
package com.privetia.app.ui.newlogin;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SocialSignupStateObserver implements Observer {
    public final Function1 callback;

    public SocialSignupStateObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        SocialSignupActivity.dispatchToInvokeObserverB(callback, value);
    }
}
