/*
 * Click listener that passes the AlertDialog it was built with and the clicked view to the static
 * SplashScreenFragment.dismissAlertDialogClick method on each click.
 */
package com.privetia.app.ui.splash;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class SplashDialogClickListener implements android.view.View.OnClickListener {
    public final AlertDialog dialog;

    public SplashDialogClickListener(AlertDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SplashScreenFragment.dismissAlertDialogClick(this.dialog, view);
    }
}
