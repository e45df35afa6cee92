/*
 * Holds the LoginSignupBottomSheetFragment and forwards each click, with the clicked view, to its
 * static onForgotPasswordClick, so the fragment keeps the click logic.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;


public final class LoginSheetAltClickListener implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetAltClickListener(LoginSignupBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoginSignupBottomSheetFragment.onForgotPasswordClick(fragment, v);
    }
}
