package com.privetia.app.ui.newlogin;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer. Each value goes uncast to the fragment's static observeUserInfo, together
 * with the callback stored at construction.
 */
public final class LoginSheetObserver implements Observer {
    public final Function1 callback;

    public LoginSheetObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LoginSignupBottomSheetFragment.observeUserInfo(this.callback, obj);
    }
}
