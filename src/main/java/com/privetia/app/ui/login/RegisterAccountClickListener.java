/*
 * Click handler that forwards the held RegisterAccountActivity and the clicked view to
 * RegisterAccountActivity.onEmailRegisterClick.
 */
package com.privetia.app.ui.login;

import android.view.View;


public final class RegisterAccountClickListener implements View.OnClickListener {
    public final RegisterAccountActivity activity;

    public RegisterAccountClickListener(RegisterAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        RegisterAccountActivity.onEmailRegisterClick(activity, it);
    }
}
