/*
 * Click handler bound to one ForgotPasswordActivity and its view binding, both captured at
 * construction and never reassigned; every click is forwarded to the static
 * ForgotPasswordActivity.onClickQ.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivityForgotPasswordBinding;


public final class ForgotPasswordBindingClickListener2 implements View.OnClickListener {
    public final ForgotPasswordActivity activity;
    public final ActivityForgotPasswordBinding binding;

    public ForgotPasswordBindingClickListener2(ForgotPasswordActivity forgotPasswordActivity, ActivityForgotPasswordBinding activityForgotPasswordBinding) {
        this.activity = forgotPasswordActivity;
        this.binding = activityForgotPasswordBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // onClickQ is static, so the stored activity and binding go in as its first two arguments,
        // ahead of the clicked view.
        ForgotPasswordActivity.onClickQ(this.activity, this.binding, view);
    }
}
