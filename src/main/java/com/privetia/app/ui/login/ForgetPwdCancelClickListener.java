/*
 * Click handler whose onClick passes the held ForgetPwdActivity and the clicked view to
 * ForgetPwdActivity.onCommitClick.
 */
package com.privetia.app.ui.login;

import android.view.View;


public final class ForgetPwdCancelClickListener implements View.OnClickListener {
    public final ForgetPwdActivity activity;

    public ForgetPwdCancelClickListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ForgetPwdActivity.onCommitClick(activity, it);
    }
}
