/*
 * Click handler that keeps a RegisterActivity and its ActivityRegisterBinding from construction
 * and, on every click, passes both along with the clicked view to
 * RegisterActivity.forwardSubmitClick.
 */
package com.privetia.app.ui.login;

import android.view.View;

import com.privetia.app.databinding.ActivityRegisterBinding;

public final class RegisterActivityBindingClickListener implements View.OnClickListener {
    public final RegisterActivity activity;
    public final ActivityRegisterBinding binding;

    public RegisterActivityBindingClickListener(RegisterActivity activity, ActivityRegisterBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        RegisterActivity.forwardSubmitClick(activity, binding, it);
    }
}
