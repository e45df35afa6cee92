/*
 * Click handler tied to one ForgotPasswordActivity; each click is routed to the static onClickM,
 * passing the stored activity first and the clicked view second.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

public final class ForgotPasswordClickListenerTwo implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListenerTwo(ForgotPasswordActivity forgotPasswordActivity) {
        this.activity = forgotPasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ForgotPasswordActivity.onClickM(this.activity, view);
    }
}
