/*
 * Holds the fragment and, on each click, calls LoginSignupBottomSheetFragment.onWindowClick with
 * it and the clicked view, leaving all behaviour to that static method.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

public final class LoginSheetWindowClickListener implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetWindowClickListener(LoginSignupBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoginSignupBottomSheetFragment.onWindowClick(fragment, v);
    }
}
