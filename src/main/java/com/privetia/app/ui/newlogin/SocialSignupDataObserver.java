/*
 * Observer storing a Kotlin Function1; on each change the callback and the value are handed to
 * SocialSignupActivity.dispatchToInvokeObserverD rather than called here.
 */
package com.privetia.app.ui.newlogin;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class SocialSignupDataObserver implements Observer {
    public final Function1 callback;

    public SocialSignupDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        SocialSignupActivity.dispatchToInvokeObserverD(callback, value);
    }
}
