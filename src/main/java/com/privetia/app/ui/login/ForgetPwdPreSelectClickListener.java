/*
 * Click handler that passes the held activity and the clicked view to
 * ForgetPwdPreSelectActivity.onSelectClick, the same target ForgetPwdPreSelectNextClickListener
 * uses.
 */
package com.privetia.app.ui.login;

import android.view.View;

public final class ForgetPwdPreSelectClickListener implements View.OnClickListener {
    public final ForgetPwdPreSelectActivity activity;

    public ForgetPwdPreSelectClickListener(ForgetPwdPreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ForgetPwdPreSelectActivity.onSelectClick(activity, it);
    }
}
