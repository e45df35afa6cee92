package com.privetia.app.ui.newlogin;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

// Observer helpers that forward LiveData events to the provided Kotlin callback.
public final class LoginSheetCallbackObserver implements Observer {
    public final Function1 callback;

    public LoginSheetCallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        // Hands the raw LiveData value and the stored callback to the fragment's static handler.
        // No type check happens here.
        LoginSignupBottomSheetFragment.observeLoginState(callback, value);
    }
}
