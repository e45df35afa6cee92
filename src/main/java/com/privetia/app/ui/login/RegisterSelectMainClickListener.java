/*
 * Click handler whose onClick passes the held RegisterSelectActivity and the clicked view to
 * RegisterSelectActivity.onEmailClick, its only action.
 */
package com.privetia.app.ui.login;

import android.view.View;

public final class RegisterSelectMainClickListener implements View.OnClickListener {
    public final RegisterSelectActivity activity;

    public RegisterSelectMainClickListener(RegisterSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        RegisterSelectActivity.onEmailClick(activity, it);
    }
}
