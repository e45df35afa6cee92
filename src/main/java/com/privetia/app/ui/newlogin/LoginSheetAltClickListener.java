package com.privetia.app.ui.newlogin;

import android.view.View;

import java.util.Collections;

public final class LoginSheetAltClickListener implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetAltClickListener(LoginSignupBottomSheetFragment fragment) {
        this.fragment = fragment;
        Collections.emptySet();
    }

    @Override
    public void onClick(View v) {
        // Each click goes to onForgotPasswordClick with the fragment and the tapped view.
        LoginSignupBottomSheetFragment.onForgotPasswordClick(fragment, v);
        Collections.emptySet();
    }
}
