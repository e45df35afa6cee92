package com.privetia.app.ui.newlogin;

import android.view.View;


/**
 * Click handler tied to one fragment instance. Each click is handed to the fragment's static
 * onCloseClick along with the clicked view.
 */
public final class LoginSheetClickListenerOne implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetClickListenerOne(LoginSignupBottomSheetFragment loginSignupBottomSheetFragment) {
        this.fragment = loginSignupBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginSignupBottomSheetFragment.onCloseClick(this.fragment, view);
    }
}
