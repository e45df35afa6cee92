package com.privetia.app.ui.newlogin;

import android.view.View;


/**
 * Focus listener for one fragment. Android calls it both when a view gains focus and when it loses
 * it, so onAccountFocusChange must check hasFocus.
 */
public final class LoginSheetFocusListener2 implements View.OnFocusChangeListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetFocusListener2(LoginSignupBottomSheetFragment loginSignupBottomSheetFragment) {
        this.fragment = loginSignupBottomSheetFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        LoginSignupBottomSheetFragment.onAccountFocusChange(this.fragment, view, hasFocus);
    }
}
