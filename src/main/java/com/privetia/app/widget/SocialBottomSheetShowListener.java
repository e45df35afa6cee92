/*
 * Show listener that calls the static SocialBottomSheetDialog.onDialogShow when the dialog
 * appears, passing the Dialog captured at construction and the DialogInterface supplied by the
 * framework.
 */
package com.privetia.app.widget;

import android.app.Dialog;
import android.content.DialogInterface;

public final class SocialBottomSheetShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public SocialBottomSheetShowListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        SocialBottomSheetDialog.onDialogShow(dialog, dialogInterface);
    }
}
