/*
 * Click listener capturing the fragment; every click is delegated to
 * LoginSignupBottomSheetFragment.onClearLoginPasswordClick with that fragment and the clicked
 * view.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;


public final class LoginSheetTapClickListener implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetTapClickListener(LoginSignupBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoginSignupBottomSheetFragment.onClearLoginPasswordClick(fragment, v);
    }
}
