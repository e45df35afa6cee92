package com.privetia.app.ui.newlogin;

import android.view.View;

/**
 * Click handler bound to one fragment. Every click goes to the static onClearCodeClick with that fragment
 * and the view that was clicked.
 */
public final class LoginSheetClickListenerSeven implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetClickListenerSeven(LoginSignupBottomSheetFragment loginSignupBottomSheetFragment) {
        this.fragment = loginSignupBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginSignupBottomSheetFragment.onClearCodeClick(this.fragment, view);
    }
}
