package com.privetia.app.ui.newlogin;

import android.view.View;


/**
 * Click handler tied to one fragment. Every click is forwarded to the static onPasswordToggleClick with that
 * fragment and the clicked view.
 */
public final class LoginSheetClickListenerFour implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetClickListenerFour(LoginSignupBottomSheetFragment loginSignupBottomSheetFragment) {
        this.fragment = loginSignupBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginSignupBottomSheetFragment.onPasswordToggleClick(this.fragment, view);
    }
}
