package com.privetia.app.ui.newlogin;

import android.view.View;

/**
 * Click handler bound to one fragment. Clicks are routed to
 * LoginSignupBottomSheetFragment.onClearAccountClick, with the fragment passed explicitly as the first
 * argument.
 */
public final class LoginSheetClickListenerSix implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetClickListenerSix(LoginSignupBottomSheetFragment loginSignupBottomSheetFragment) {
        this.fragment = loginSignupBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginSignupBottomSheetFragment.onClearAccountClick(this.fragment, view);
    }
}
