package com.privetia.app.ui.newlogin;

import android.view.View;

/**
 * Click handler bound to one fragment. Clicks are routed to
 * LoginSignupBottomSheetFragment.onSignupTabClick, with the fragment passed in explicitly as the first
 * argument.
 */
public final class LoginSheetClickListenerThree implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetClickListenerThree(LoginSignupBottomSheetFragment loginSignupBottomSheetFragment) {
        this.fragment = loginSignupBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginSignupBottomSheetFragment.onSignupTabClick(this.fragment, view);
    }
}
