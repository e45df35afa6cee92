/*
 * Forwards a dialog dismissal to IntegralPlayUrlDialog.onDialogDismiss together with the dialog
 * captured at construction.
 */
package com.privetia.app.ui.player;

import android.content.DialogInterface;


public final class IntegralPlayUrlDialogDismissListener implements DialogInterface.OnDismissListener {
    public final IntegralPlayUrlDialog dialog;

    public IntegralPlayUrlDialogDismissListener(IntegralPlayUrlDialog integralPlayUrlDialog) {
        this.dialog = integralPlayUrlDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Both the stored dialog and the DialogInterface reported by the platform are passed, so
        // the handler gets the wrapper object and the dismissed interface.
        IntegralPlayUrlDialog.onDialogDismiss(this.dialog, dialogInterface);
    }
}
