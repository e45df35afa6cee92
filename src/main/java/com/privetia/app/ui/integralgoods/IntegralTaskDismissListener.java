/*
 * Stateless dismiss listener: whatever dialog it is attached to is passed, on dismissal, to
 * IntegralTaskActivity.onDialogDismissed, so one instance can serve several dialogs.
 */
package com.privetia.app.ui.integralgoods;

import android.content.DialogInterface;

public final class IntegralTaskDismissListener implements DialogInterface.OnDismissListener {
    public IntegralTaskDismissListener() {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        IntegralTaskActivity.onDialogDismissed(dialogInterface);
    }
}
