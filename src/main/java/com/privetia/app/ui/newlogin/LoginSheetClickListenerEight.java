package com.privetia.app.ui.newlogin;

import android.view.View;


/**
 * Click handler tied to one fragment. Clicks are routed to
 * LoginSignupBottomSheetFragment.onClearInviteClick, with the fragment passed explicitly as the first
 * argument.
 */
public final class LoginSheetClickListenerEight implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetClickListenerEight(LoginSignupBottomSheetFragment loginSignupBottomSheetFragment) {
        this.fragment = loginSignupBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginSignupBottomSheetFragment.onClearInviteClick(this.fragment, view);
    }
}
