/*
 * Click listener keeping a single fragment reference; every click calls
 * LoginSignupBottomSheetFragment.onFocusCodeFromResend with that fragment and the clicked view,
 * adding no checks of its own.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;


// Click listener wrappers.
public final class LoginSheetButtonClickListener implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;
    public LoginSheetButtonClickListener(LoginSignupBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LoginSignupBottomSheetFragment.onFocusCodeFromResend(fragment, view);
    }
}
