package com.privetia.app.ui.login;

import android.view.View;

/**
 * Click handler that forwards to ForgetPwdPreSelectActivity.onSelectClick, which both bound row
 * lambdas run, with the held activity and the clicked view.
 */
public final class ForgetPwdPreSelectNextClickListener implements View.OnClickListener {
    public final ForgetPwdPreSelectActivity activity;

    public ForgetPwdPreSelectNextClickListener(ForgetPwdPreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ForgetPwdPreSelectActivity.onSelectClick(activity, it);
    }
}
