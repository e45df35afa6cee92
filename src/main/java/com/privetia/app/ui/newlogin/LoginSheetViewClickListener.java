/*
 * Forwards each click to LoginSignupBottomSheetFragment.onRegisterClick, supplying the fragment
 * captured in the constructor and the clicked view; the listener itself makes no decisions.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;


public final class LoginSheetViewClickListener implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetViewClickListener(LoginSignupBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoginSignupBottomSheetFragment.onRegisterClick(fragment, v);
    }
}
