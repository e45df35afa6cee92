/*
 * Keeps one fragment reference and, on every click, passes it and the clicked view to
 * LoginSignupBottomSheetFragment.onCodeFieldClick; it holds no other state.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

public final class LoginSheetPrimaryClickListener implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetPrimaryClickListener(LoginSignupBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoginSignupBottomSheetFragment.onCodeFieldClick(fragment, v);
    }
}
