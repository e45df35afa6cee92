/*
 * Forwards each dialog dismissal, with the dismissed DialogInterface, to
 * SocialDetailActivity.onDialogDismiss for the activity captured when the listener was made.
 */
package com.privetia.app.ui.social;

import android.content.DialogInterface;

public final class SocialDetailDismissListener implements DialogInterface.OnDismissListener {
    public final SocialDetailActivity activity;

    public SocialDetailDismissListener(SocialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SocialDetailActivity.onDialogDismiss(this.activity, dialogInterface);
    }
}
