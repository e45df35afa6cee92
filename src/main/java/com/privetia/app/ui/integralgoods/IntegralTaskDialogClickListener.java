/*
 * Click listener bound to one AlertDialog: each click passes that dialog and the clicked view to
 * IntegralTaskActivity.dismissAlertDialog, so an instance serves only its own dialog.
 */
package com.privetia.app.ui.integralgoods;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class IntegralTaskDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public IntegralTaskDialogClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntegralTaskActivity.dismissAlertDialog(this.dialog, view);
    }
}
