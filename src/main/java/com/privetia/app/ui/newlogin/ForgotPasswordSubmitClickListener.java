/*
 * Stores the binding and activity from its constructor and sends each click, with the clicked
 * view, to ForgotPasswordActivity.onDigitThreeClickedWrapper; the listeners for the other digit
 * wrappers have the same shape.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivityForgotPasswordBinding;

public final class ForgotPasswordSubmitClickListener implements View.OnClickListener {
    public final ActivityForgotPasswordBinding binding;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordSubmitClickListener(ActivityForgotPasswordBinding binding, ForgotPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ForgotPasswordActivity.onDigitThreeClickedWrapper(binding, activity, view);
    }
}
