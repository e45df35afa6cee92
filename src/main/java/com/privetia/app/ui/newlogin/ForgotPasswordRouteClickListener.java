/*
 * Captures the forgot-password binding and activity and routes each click, with the clicked view,
 * to ForgotPasswordActivity.onDigitTwoClickedWrapper. It adds no checks, so a null binding or
 * activity reaches that method unchanged.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivityForgotPasswordBinding;

public final class ForgotPasswordRouteClickListener implements View.OnClickListener {
    public final ActivityForgotPasswordBinding binding;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordRouteClickListener(ActivityForgotPasswordBinding binding, ForgotPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ForgotPasswordActivity.onDigitTwoClickedWrapper(binding, activity, view);
    }
}
