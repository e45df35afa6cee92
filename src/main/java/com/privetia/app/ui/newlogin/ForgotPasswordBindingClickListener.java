/*
 * Forwards each click to ForgotPasswordActivity.onTouchHideKeyboards with the activity, the
 * binding and the clicked view. Unlike its sibling listeners, both the constructor and the call
 * take the activity before the binding.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivityForgotPasswordBinding;


public final class ForgotPasswordBindingClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;
    public final ActivityForgotPasswordBinding binding;

    public ForgotPasswordBindingClickListener(ForgotPasswordActivity activity, ActivityForgotPasswordBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        ForgotPasswordActivity.onTouchHideKeyboards(activity, binding, view);
    }
}
