/*
 * Observer storing a Kotlin Function1 and handing it, with each changed value, to
 * LoginSignupBottomSheetFragment.observeUpdates instead of invoking it directly.
 */
package com.privetia.app.ui.newlogin;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

public final class LoginSheetStateObserver implements Observer {
    public final Function1 callback;

    public LoginSheetStateObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        LoginSignupBottomSheetFragment.observeUpdates(callback, value);
    }
}
