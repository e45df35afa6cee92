/*
 * Click handler that stores the binding and activity once and delegates every click, with the
 * clicked view, to ForgotPasswordActivity.focusCodeFieldFromClick, leaving all behaviour to that
 * static method.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivityForgotPasswordBinding;

public final class ForgotPasswordClickHandler implements View.OnClickListener {
    public final ActivityForgotPasswordBinding binding;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickHandler(ActivityForgotPasswordBinding binding, ForgotPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ForgotPasswordActivity.focusCodeFieldFromClick(binding, activity, view);
    }
}
