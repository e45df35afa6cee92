/*
 * Click handler whose onClick passes the held LoginActivity and the clicked view to
 * LoginActivity.onBackImgClick.
 */
package com.privetia.app.ui.login;

import android.view.View;

public final class LoginActivityNowClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginActivityNowClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        LoginActivity.onBackImgClick(activity, it);
    }
}
