/*
 * Keeps the activity and forwards every click, together with the clicked view, to
 * SocialSignupActivity.dispatchToTogglePasswordVisibility.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

public final class SocialSignupClickListener implements View.OnClickListener {
    public final SocialSignupActivity activity;

    public SocialSignupClickListener(SocialSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SocialSignupActivity.dispatchToTogglePasswordVisibility(activity, view);
    }
}
