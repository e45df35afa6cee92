/*
 * Click handler that holds the login screen's view binding rather than the activity; each click
 * passes that ActivityLoginBinding and the clicked view to LoginActivity.onPasswordSwitchClick.
 */
package com.privetia.app.ui.login;

import android.view.View;

import com.privetia.app.databinding.ActivityLoginBinding;

public final class LoginActivityBindingClickListener implements View.OnClickListener {
    public final ActivityLoginBinding binding;

    public LoginActivityBindingClickListener(ActivityLoginBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        LoginActivity.onPasswordSwitchClick(binding, it);
    }
}
