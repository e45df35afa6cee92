/*
 * Observer holding a Kotlin Function1; each changed value goes, with the callback, to
 * LoginSignupBottomSheetFragment.observeChanges rather than being handled here.
 */
package com.privetia.app.ui.newlogin;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LoginSheetEventObserver implements Observer {
    public final Function1 callback;

    public LoginSheetEventObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        LoginSignupBottomSheetFragment.observeChanges(callback, value);
    }
}
