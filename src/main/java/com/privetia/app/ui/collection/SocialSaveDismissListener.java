/*
 * Dismiss listener with no state; every dismiss calls the static
 * SocialSaveFragment.onLoginDialogDismiss with only the dismissed dialog.
 */
package com.privetia.app.ui.collection;

import android.content.DialogInterface;

public final /* synthetic */ class SocialSaveDismissListener implements DialogInterface.OnDismissListener {

    public SocialSaveDismissListener() {
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SocialSaveFragment.onLoginDialogDismiss(dialogInterface);
    }
}
