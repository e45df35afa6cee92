/*
 * Dialog dismiss listener holding one CollectNewActivity; on every dismiss it calls
 * CollectNewActivity.onLoginSheetDismissed with that activity and the dismissed dialog, adding no
 * logic of its own.
 */
package com.privetia.app.ui.collection;

import android.content.DialogInterface;

public final /* synthetic */ class CollectNewDismissListener implements DialogInterface.OnDismissListener {
    public final /* synthetic */ CollectNewActivity activity;

    public CollectNewDismissListener(CollectNewActivity collectNewActivity) {
        this.activity = collectNewActivity;
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CollectNewActivity.onLoginSheetDismissed(this.activity, dialogInterface);
    }
}
