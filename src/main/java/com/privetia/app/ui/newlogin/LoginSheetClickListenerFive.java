package com.privetia.app.ui.newlogin;

import android.view.View;

/**
 * Click handler bound to one fragment. Clicks are routed to
 * LoginSignupBottomSheetFragment.onSendCodeClick, with the fragment passed explicitly because the target
 * method is static.
 */
public final class LoginSheetClickListenerFive implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetClickListenerFive(LoginSignupBottomSheetFragment loginSignupBottomSheetFragment) {
        this.fragment = loginSignupBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginSignupBottomSheetFragment.onSendCodeClick(this.fragment, view);
    }
}
