/*
 * Click listener that keeps only an AlertDialog. On each click it passes that dialog and the
 * clicked view to ExoDownListGroupActivity.dismissDialog, and it holds no activity reference.
 */
package com.privetia.app.ui.exodownload;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ExoDownListGroupDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public ExoDownListGroupDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        ExoDownListGroupActivity.dismissDialog(dialog, v);
    }
}
