/*
 * Click handler whose onClick passes the held RegisterSelectActivity and the clicked view to
 * RegisterSelectActivity.onPhoneClick.
 */
package com.privetia.app.ui.login;

import android.view.View;

public final class RegisterSelectClickListener implements View.OnClickListener {
    public final RegisterSelectActivity activity;

    public RegisterSelectClickListener(RegisterSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        RegisterSelectActivity.onPhoneClick(activity, it);
    }
}
