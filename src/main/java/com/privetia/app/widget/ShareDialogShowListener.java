/*
 * Show listener that calls the static ShareDialog.onDialogShow when the dialog appears, passing
 * the Dialog captured at construction and the framework's DialogInterface.
 */
package com.privetia.app.widget;

import android.app.Dialog;
import android.content.DialogInterface;


public final class ShareDialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public ShareDialogShowListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ShareDialog.onDialogShow(dialog, dialogInterface);
    }
}
