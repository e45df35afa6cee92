/*
 * Delegates every click to ForgotPasswordActivity.onDigitFourClickedWrapper, passing the binding
 * and activity captured at construction plus the clicked view. It keeps no state beyond those two
 * final references.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivityForgotPasswordBinding;

// Click listener wrappers.
public final class ForgotPasswordTapListener implements View.OnClickListener {
    public final ActivityForgotPasswordBinding binding;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordTapListener(ActivityForgotPasswordBinding binding, ForgotPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ForgotPasswordActivity.onDigitFourClickedWrapper(binding, activity, view);
    }
}
