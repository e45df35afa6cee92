/*
 * Positive-button listener of the server-error dialog. It dismisses the dialog when one is passed,
 * then finishes the activity unless it is already finishing, so finish is not called a second
 * time.
 */
package com.privetia.app.ui;

import android.content.DialogInterface;

import org.jetbrains.annotations.Nullable;

public final class SplashActivity2$showErrorDialog$dialog$1 implements DialogInterface.OnClickListener {
    final SplashActivity2 activity;

    SplashActivity2$showErrorDialog$dialog$1(SplashActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@Nullable DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (activity.isFinishing()) {
            return;
        }
        activity.finish();
    }
}
