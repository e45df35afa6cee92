/*
 * Focus listener capturing the fragment; on each focus change it passes the fragment, the view and
 * hasFocus to LoginSignupBottomSheetFragment.onEditFocusChanged, without filtering gains or
 * losses.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

public final class LoginSheetFocusChangeListener implements View.OnFocusChangeListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetFocusChangeListener(LoginSignupBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LoginSignupBottomSheetFragment.onEditFocusChanged(fragment, v, hasFocus);
    }
}
