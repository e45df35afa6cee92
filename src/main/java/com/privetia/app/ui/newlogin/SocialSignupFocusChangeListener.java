/*
 * Focus listener holding the activity; every focus change is passed, with the view and the
 * hasFocus flag, to SocialSignupActivity.dispatchToOnReenterPasswordFocusChange, for gains and
 * losses alike.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

public final class SocialSignupFocusChangeListener implements View.OnFocusChangeListener {
    public final SocialSignupActivity activity;

    public SocialSignupFocusChangeListener(SocialSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        SocialSignupActivity.dispatchToOnReenterPasswordFocusChange(activity, view, hasFocus);
    }
}
