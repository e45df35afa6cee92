package com.privetia.app.ui.collection;

import android.content.DialogInterface;
import android.view.VelocityTracker;

/**
 * Dismiss listener with no captured state. It passes the dialog straight to
 * SocialSaveFragment.onLoginDialogDismiss.
 */
public final /* synthetic */ class SocialSaveDismissListener implements DialogInterface.OnDismissListener {

    public SocialSaveDismissListener() {
        VelocityTracker.obtain();
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SocialSaveFragment.onLoginDialogDismiss(dialogInterface);
        VelocityTracker.obtain();
    }
}
