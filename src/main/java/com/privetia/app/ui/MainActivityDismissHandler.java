/*
 * Dialog dismiss listener bound to one MainActivity2. Each dismissal calls
 * MainActivity2.onDialogDismiss with the activity and the dialog, and the activity stays reachable
 * while the dialog holds this listener.
 */
package com.privetia.app.ui;

import android.content.DialogInterface;


public final class MainActivityDismissHandler implements DialogInterface.OnDismissListener {
    public final MainActivity2 activity;

    public MainActivityDismissHandler(MainActivity2 mainActivity2) {
        this.activity = mainActivity2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MainActivity2.onDialogDismiss(this.activity, dialogInterface);
    }
}
