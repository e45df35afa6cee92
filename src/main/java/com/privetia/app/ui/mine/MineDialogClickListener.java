/*
 * Holds only an AlertDialog. Each View click passes that dialog and the clicked view to the static
 * MineFragment2.onDialogDismissClick, without any fragment reference.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class MineDialogClickListener implements android.view.View.OnClickListener {
    public final AlertDialog dialog;

    public MineDialogClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        MineFragment2.onDialogDismissClick(this.dialog, view);
    }
}
