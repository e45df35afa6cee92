/*
 * Click handler tied to one ForgotPasswordActivity and nothing else; each click calls the static
 * onClickK with that activity and the clicked view.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity) {
        this.activity = forgotPasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ForgotPasswordActivity.onClickK(this.activity, view);
    }
}
