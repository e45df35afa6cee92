package com.privetia.app.widget;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.Collections;

/**
 * When the dialog is shown, passes both the stored Dialog and the shown DialogInterface to
 * ShareDialog.onDialogShow.
 */
public final class ShareDialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public ShareDialogShowListener(Dialog dialog) {
        this.dialog = dialog;
        Collections.emptyList();
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ShareDialog.onDialogShow(dialog, dialogInterface);
        Collections.emptyList();
    }
}
