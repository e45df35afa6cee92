/*
 * Forwards every focus change, gained or lost, to
 * LoginSignupBottomSheetFragment.onLoginPasswordFocusChange, together with the fragment captured
 * at construction and the affected view.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

public final class LoginSheetFocusListener implements View.OnFocusChangeListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetFocusListener(LoginSignupBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LoginSignupBottomSheetFragment.onLoginPasswordFocusChange(fragment, v, hasFocus);
    }
}
