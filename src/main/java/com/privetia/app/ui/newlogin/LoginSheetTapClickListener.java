package com.privetia.app.ui.newlogin;

import android.view.View;

import java.util.Collections;

public final class LoginSheetTapClickListener implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetTapClickListener(LoginSignupBottomSheetFragment fragment) {
        this.fragment = fragment;
        Collections.emptySet();
    }

    @Override
    public void onClick(View v) {
        // Captures only the fragment. The clicked view is passed along, and the handler decides
        // whether to use it.
        LoginSignupBottomSheetFragment.onClearLoginPasswordClick(fragment, v);
        Collections.emptySet();
    }
}
