/*
 * Holds no state and hands each dismissed dialog to the static
 * SocialFeedFragment.onLoginDialogDismiss.
 */
package com.privetia.app.ui.social;

import android.content.DialogInterface;

public final class SocialFeedDismissListener implements DialogInterface.OnDismissListener {
    public SocialFeedDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SocialFeedFragment.onLoginDialogDismiss(dialogInterface);
    }
}
