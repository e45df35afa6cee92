/*
 * Sends a dismissal to IntegralPlayUrlDialog.onSecondDialogDismiss, a different handler from the
 * one IntegralPlayUrlDialogDismissListener calls, so the listener that is attached decides which
 * dismissal logic runs.
 */
package com.privetia.app.ui.player;

import android.content.DialogInterface;


public final class IntegralPlayUrlDialogSecondDismissListener implements DialogInterface.OnDismissListener {
    public final IntegralPlayUrlDialog dialog;

    public IntegralPlayUrlDialogSecondDismissListener(IntegralPlayUrlDialog integralPlayUrlDialog) {
        this.dialog = integralPlayUrlDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Passes the stored dialog and the dismissed interface unchanged.
        IntegralPlayUrlDialog.onSecondDialogDismiss(this.dialog, dialogInterface);
    }
}
