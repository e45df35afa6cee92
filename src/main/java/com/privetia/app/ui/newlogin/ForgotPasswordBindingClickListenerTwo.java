/*
 * Click handler holding one ForgotPasswordActivity and its view binding; every click is forwarded
 * to the static ForgotPasswordActivity.onClickO along with the clicked view.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivityForgotPasswordBinding;

public final class ForgotPasswordBindingClickListenerTwo implements View.OnClickListener {
    public final ForgotPasswordActivity activity;
    public final ActivityForgotPasswordBinding binding;

    public ForgotPasswordBindingClickListenerTwo(ForgotPasswordActivity forgotPasswordActivity, ActivityForgotPasswordBinding activityForgotPasswordBinding) {
        this.activity = forgotPasswordActivity;
        this.binding = activityForgotPasswordBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target is static, so the activity is passed explicitly as the first argument instead
        // of serving as the receiver, with the binding second.
        ForgotPasswordActivity.onClickO(this.activity, this.binding, view);
    }
}
