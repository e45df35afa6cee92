/*
 * Stateless dismiss listener. When a dialog closes, it passes that DialogInterface to
 * InvitePointDetailActivity.onLoginSheetDismissed, and it holds no activity reference.
 */
package com.privetia.app.ui.point;

import android.content.DialogInterface;


public final class InvitePointDetailDismissListener implements DialogInterface.OnDismissListener {
    public InvitePointDetailDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        InvitePointDetailActivity.onLoginSheetDismissed(dialog);
    }
}
