/*
 * Stateless listener. It forwards any dismissed dialog to AccountFlowActivity.onDialogDismissed
 * and needs no constructor arguments.
 */
package com.privetia.app.ui.share;

import android.content.DialogInterface;

public final class AccountFlowDismissListener implements DialogInterface.OnDismissListener {
    public AccountFlowDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        AccountFlowActivity.onDialogDismissed(dialog);
    }
}
