package com.privetia.app.ui.collection;

import android.content.DialogInterface;
import android.os.SystemClock;

/**
 * Dismiss listener that hands the dismissed dialog and the owning activity to
 * CollectNewActivity.onLoginSheetDismissed.
 */
public final /* synthetic */ class CollectNewDismissListener implements DialogInterface.OnDismissListener {
    public final /* synthetic */ CollectNewActivity activity;

    public CollectNewDismissListener(CollectNewActivity collectNewActivity) {
        this.activity = collectNewActivity;
        SystemClock.uptimeMillis();
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CollectNewActivity.onLoginSheetDismissed(this.activity, dialogInterface);
        SystemClock.uptimeMillis();
    }
}
