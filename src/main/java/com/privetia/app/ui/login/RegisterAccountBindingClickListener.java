/*
 * Click handler that holds both a RegisterAccountActivity and its ActivityRegisterAccountBinding,
 * fixed at construction, and on each click passes both with the clicked view to
 * RegisterAccountActivity.onSubmitClick.
 */
package com.privetia.app.ui.login;

import android.view.View;

import com.privetia.app.databinding.ActivityRegisterAccountBinding;

public final class RegisterAccountBindingClickListener implements View.OnClickListener {
    public final RegisterAccountActivity activity;
    public final ActivityRegisterAccountBinding binding;

    public RegisterAccountBindingClickListener(RegisterAccountActivity activity, ActivityRegisterAccountBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        RegisterAccountActivity.onSubmitClick(activity, binding, it);
    }
}
