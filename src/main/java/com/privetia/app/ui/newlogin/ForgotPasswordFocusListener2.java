/*
 * Focus listener that holds only the forgot-password view binding, not the activity, and forwards
 * every focus change to the static ForgotPasswordActivity.onFocusChangeP.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivityForgotPasswordBinding;

public final class ForgotPasswordFocusListener2 implements View.OnFocusChangeListener {
    public final ActivityForgotPasswordBinding binding;

    public ForgotPasswordFocusListener2(ActivityForgotPasswordBinding activityForgotPasswordBinding) {
        this.binding = activityForgotPasswordBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Android calls this both when the view gains focus and when it loses it, so hasFocus is
        // passed through and either case reaches onFocusChangeP.
        ForgotPasswordActivity.onFocusChangeP(this.binding, view, hasFocus);
    }
}
