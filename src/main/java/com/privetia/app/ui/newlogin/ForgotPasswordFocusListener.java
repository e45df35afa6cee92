/*
 * Focus listener that needs only the binding and no activity. On every focus gain or loss it
 * forwards the binding, the view and the hasFocus flag to
 * ForgotPasswordActivity.onPhoneEmailFocusChanged.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivityForgotPasswordBinding;

public final class ForgotPasswordFocusListener implements View.OnFocusChangeListener {
    public final ActivityForgotPasswordBinding binding;

    public ForgotPasswordFocusListener(ActivityForgotPasswordBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ForgotPasswordActivity.onPhoneEmailFocusChanged(binding, view, hasFocus);
    }
}
