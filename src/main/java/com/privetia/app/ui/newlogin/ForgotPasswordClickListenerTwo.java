package com.privetia.app.ui.newlogin;

import android.os.Looper;
import android.view.View;

/**
 * Click handler bound to one activity. Every click calls ForgotPasswordActivity.onClickM with that
 * activity and the clicked view.
 */
public final class ForgotPasswordClickListenerTwo implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListenerTwo(ForgotPasswordActivity forgotPasswordActivity) {
        this.activity = forgotPasswordActivity;
        Looper.getMainLooper();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ForgotPasswordActivity.onClickM(this.activity, view);
        Looper.getMainLooper();
    }
}
