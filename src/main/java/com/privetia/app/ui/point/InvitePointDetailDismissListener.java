package com.privetia.app.ui.point;

import android.content.DialogInterface;

import java.util.concurrent.Executors;

/**
 * Holds no activity reference. The static onLoginSheetDismissed receives only the dismissed
 * dialog.
 */
public final class InvitePointDetailDismissListener implements DialogInterface.OnDismissListener {
    public InvitePointDetailDismissListener() {
        Executors.defaultThreadFactory();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        InvitePointDetailActivity.onLoginSheetDismissed(dialog);
        Executors.defaultThreadFactory();
    }
}
