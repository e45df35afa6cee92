/*
 * Click listener holding the fragment; each click calls
 * LoginSignupBottomSheetFragment.onSubmitClick with it and the clicked view, so the handling stays
 * in the fragment.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

// Click listener wrappers.
public final class LoginSheetJumpClickListener implements View.OnClickListener {
    public final LoginSignupBottomSheetFragment fragment;
    public LoginSheetJumpClickListener(LoginSignupBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LoginSignupBottomSheetFragment.onSubmitClick(fragment, view);
    }
}
