/*
 * Dismiss listener: each time its dialog closes, it passes the stored ModifyPwdActivity and the
 * closing DialogInterface to the static ModifyPwdActivity.onSheetDismissed.
 */
package com.privetia.app.ui.mine;

import android.content.DialogInterface;

public final class ModifyPwdDismissListener implements DialogInterface.OnDismissListener {
    public final ModifyPwdActivity activity;

    public ModifyPwdDismissListener(ModifyPwdActivity modifyPwdActivity) {
        this.activity = modifyPwdActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ModifyPwdActivity.onSheetDismissed(this.activity, dialogInterface);
    }
}
