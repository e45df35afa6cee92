/*
 * Forwards each focus change, gained or lost, to
 * SocialSignupActivity.dispatchToOnPhoneEmailFocusChange, together with the captured activity and
 * the affected view.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

public final class SocialSignupFocusListener implements View.OnFocusChangeListener {
    public final SocialSignupActivity activity;

    public SocialSignupFocusListener(SocialSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        SocialSignupActivity.dispatchToOnPhoneEmailFocusChange(activity, view, hasFocus);
    }
}
