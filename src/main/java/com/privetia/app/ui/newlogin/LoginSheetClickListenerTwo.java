package com.privetia.app.ui.newlogin;

import android.view.View;

/**
 * Click handler holding a single fragment. Each click calls the fragment's static onLoginTabClick with
 * that fragment and the clicked view.
 */
public final class LoginSheetClickListenerTwo implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetClickListenerTwo(LoginSignupBottomSheetFragment loginSignupBottomSheetFragment) {
        this.fragment = loginSignupBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginSignupBottomSheetFragment.onLoginTabClick(this.fragment, view);
    }
}
