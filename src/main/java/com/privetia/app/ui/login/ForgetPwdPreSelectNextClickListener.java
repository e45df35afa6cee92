package com.privetia.app.ui.login;

import android.view.View;

/**
 * Click handler that forwards to ForgetPwdPreSelectActivity.onNextClick with the held activity and
 * the clicked view.
 */
public final class ForgetPwdPreSelectNextClickListener implements View.OnClickListener {
    public final ForgetPwdPreSelectActivity activity;

    public ForgetPwdPreSelectNextClickListener(ForgetPwdPreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ForgetPwdPreSelectActivity.onNextClick(activity, it);
    }
}
