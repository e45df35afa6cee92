/*
 * Click handler whose onClick passes the held RegisterActivity and the clicked view to
 * RegisterActivity.forwardSendCaptchaClick.
 */
package com.privetia.app.ui.login;

import android.view.View;


public final class RegisterActivityClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterActivityClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        RegisterActivity.forwardSendCaptchaClick(activity, it);
    }
}
