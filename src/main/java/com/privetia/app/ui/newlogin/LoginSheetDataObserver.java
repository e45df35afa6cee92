package com.privetia.app.ui.newlogin;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Observer helpers that forward LiveData events to the provided Kotlin callback.
public final class LoginSheetDataObserver implements Observer {
    public final Function1 callback;
    public LoginSheetDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        // Same shape as LoginSheetCallbackObserver but routed to observeEvents. The value is
        // forwarded without conversion.
        LoginSignupBottomSheetFragment.observeEvents(callback, value);
    }
}
