package com.privetia.app.ui.login;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Click handler that forwards to ForgetPwdPreSelectActivity.onSelectClick with the held activity
 * and the clicked view.
 */
public final class ForgetPwdPreSelectClickListener implements View.OnClickListener {
    public final ForgetPwdPreSelectActivity activity;

    public ForgetPwdPreSelectClickListener(ForgetPwdPreSelectActivity activity) {
        this.activity = activity;
        ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final void onClick(View it) {
        ForgetPwdPreSelectActivity.onSelectClick(activity, it);
        ViewConfiguration.getLongPressTimeout();
    }
}
