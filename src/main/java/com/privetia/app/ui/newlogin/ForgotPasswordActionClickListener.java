/*
 * Keeps the forgot-password binding and activity from its constructor and forwards each click,
 * with the clicked view, to ForgotPasswordActivity.focusCodeFieldFromClickD. The final fields mean
 * the pair cannot be swapped after creation.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivityForgotPasswordBinding;

public final class ForgotPasswordActionClickListener implements View.OnClickListener {
    public final ActivityForgotPasswordBinding binding;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordActionClickListener(ActivityForgotPasswordBinding binding, ForgotPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ForgotPasswordActivity.focusCodeFieldFromClickD(binding, activity, view);
    }
}
