/*
 * Click handler whose onClick passes the held ForgetPwdActivity and the clicked view to
 * ForgetPwdActivity.onSendCodeClick.
 */
package com.privetia.app.ui.login;

import android.view.View;

public final class ForgetPwdSubmitClickListener implements View.OnClickListener {
    public final ForgetPwdActivity activity;

    public ForgetPwdSubmitClickListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ForgetPwdActivity.onSendCodeClick(activity, it);
    }
}
