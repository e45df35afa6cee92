package com.privetia.app.ui.newlogin;

import android.view.View;

import java.util.Collections;

public final class LoginSheetViewClickListener implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetViewClickListener(LoginSignupBottomSheetFragment fragment) {
        this.fragment = fragment;
        Collections.emptySet();
    }

    @Override
    public void onClick(View v) {
        // Every click on the attached view goes to onRegisterClick together with the fragment.
        LoginSignupBottomSheetFragment.onRegisterClick(fragment, v);
        Collections.emptySet();
    }
}
