/*
 * Click handler that forwards the held LoginActivity and the clicked view to
 * LoginActivity.onForgetPwdClick.
 */
package com.privetia.app.ui.login;

import android.view.View;

public final class LoginActivityClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginActivityClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        LoginActivity.onForgetPwdClick(activity, it);
    }
}
