/*
 * Forwards a view click to SocialRegistrationActivity.onPasswordSwitchClick with the layout
 * binding captured at construction; no activity is held, so only the binding and the clicked view
 * reach the handler.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import com.privetia.app.databinding.ActivitySocialRegistrationBinding;


public final class SocialRegistrationClick implements View.OnClickListener {
    public final ActivitySocialRegistrationBinding binding;

    public SocialRegistrationClick(ActivitySocialRegistrationBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        SocialRegistrationActivity.onPasswordSwitchClick(binding, view);
    }
}
