/*
 * Focus listener that needs only the binding; each focus change passes the binding, the view and
 * hasFocus to SocialBindActivity.onPhoneFocus, whether focus was gained or lost.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivitySocialBindBinding;

public final class SocialBindFocusListener implements View.OnFocusChangeListener {
    public final ActivitySocialBindBinding binding;

    public SocialBindFocusListener(ActivitySocialBindBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        SocialBindActivity.onPhoneFocus(binding, view, hasFocus);
    }
}
