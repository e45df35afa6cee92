/*
 * Focus listener that holds only the binding. Every focus change, gained or lost, is forwarded
 * with the binding, the view and the hasFocus flag to SocialBindActivity.onPasswordFocus.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivitySocialBindBinding;


public final class SocialBindInputFocusListener implements View.OnFocusChangeListener {
    public final ActivitySocialBindBinding binding;

    public SocialBindInputFocusListener(ActivitySocialBindBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        SocialBindActivity.onPasswordFocus(binding, view, hasFocus);
    }
}
