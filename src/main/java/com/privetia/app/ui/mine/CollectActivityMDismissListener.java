/*
 * Dismiss listener that passes the captured CollectActivity and the dismissed dialog interface to
 * CollectActivity.forwardDismissLogin each time the dialog it is attached to closes.
 */
package com.privetia.app.ui.mine;

import android.content.DialogInterface;


public final class CollectActivityMDismissListener implements DialogInterface.OnDismissListener {
    public final CollectActivity activity;

    public CollectActivityMDismissListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CollectActivity.forwardDismissLogin(this.activity, dialogInterface);
    }
}
