/*
 * Click handler whose onClick hands the held activity and the clicked view to
 * ForgetPwdActivity.onClearCodeClick and keeps no other state.
 */
package com.privetia.app.ui.login;

import android.view.View;

public final class ForgetPwdClickListener implements View.OnClickListener {
    public final ForgetPwdActivity activity;

    public ForgetPwdClickListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ForgetPwdActivity.onClearCodeClick(activity, it);
    }
}
