/*
 * Focus listener that keeps only the activity and, on every focus change, forwards the activity,
 * the view and hasFocus to InvitationActivity.onCodeFocusChange.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

public final class InvitationFocusListener implements View.OnFocusChangeListener {
    public final InvitationActivity activity;

    public InvitationFocusListener(InvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        InvitationActivity.onCodeFocusChange(activity, view, hasFocus);
    }
}
