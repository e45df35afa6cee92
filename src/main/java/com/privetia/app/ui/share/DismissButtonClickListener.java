/*
 * A dialog dismiss listener with no state. When the dialog closes, only the DialogInterface goes
 * to InvitedDetailActivity.handleLoginDismiss, and no activity reference is kept.
 */
package com.privetia.app.ui.share;

import android.content.DialogInterface;

public final class DismissButtonClickListener implements DialogInterface.OnDismissListener {
    public DismissButtonClickListener() {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        InvitedDetailActivity.handleLoginDismiss(dialogInterface);
    }
}
