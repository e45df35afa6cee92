/*
 * Click handler whose onClick passes the held LoginActivity and the clicked view to
 * LoginActivity.onRegisterClick.
 */
package com.privetia.app.ui.login;

import android.view.View;

public final class LoginActivityParcelClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginActivityParcelClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        LoginActivity.onRegisterClick(activity, it);
    }
}
