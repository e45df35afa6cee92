/*
 * Focus listener capturing the activity; each focus change, with the view and hasFocus, goes to
 * SocialSignupActivity.dispatchToOnPasswordFocusChange, so the decision logic stays in the
 * activity.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;


public final class SocialSignupViewFocusListener implements View.OnFocusChangeListener {
    public final SocialSignupActivity activity;

    public SocialSignupViewFocusListener(SocialSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        SocialSignupActivity.dispatchToOnPasswordFocusChange(activity, view, hasFocus);
    }
}
