package com.privetia.app.ui.newlogin;

import android.content.DialogInterface;

/**
 * Dialog show listener for one fragment. It fires once the dialog is displayed, and onSheetShow
 * receives the dialog interface rather than the fragment's own view.
 */
public final class LoginSheetShowListener implements DialogInterface.OnShowListener {
    public final LoginSignupBottomSheetFragment fragment;

    public LoginSheetShowListener(LoginSignupBottomSheetFragment loginSignupBottomSheetFragment) {
        this.fragment = loginSignupBottomSheetFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        LoginSignupBottomSheetFragment.onSheetShow(this.fragment, dialogInterface);
    }
}
