/*
 * Hands each dismissal of the dialog it is attached to over to
 * HistoryActivity.onLoginDialogDismissed, passing the activity captured at construction and the
 * dismissed DialogInterface.
 */
package com.privetia.app.ui.mine;

import android.content.DialogInterface;

public final class HistoryDismissForwarder implements DialogInterface.OnDismissListener {
    public final HistoryActivity activity;

    public HistoryDismissForwarder(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        HistoryActivity.onLoginDialogDismissed(activity, dialog);
    }
}
