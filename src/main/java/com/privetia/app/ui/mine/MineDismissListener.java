/*
 * Dialog dismiss listener: whenever the dialog it is set on closes, it passes the stored
 * MineFragment2 and that DialogInterface to the static MineFragment2.onLoginSheetDismissed.
 */
package com.privetia.app.ui.mine;

import android.content.DialogInterface;


public final class MineDismissListener implements DialogInterface.OnDismissListener {
    public final MineFragment2 fragment;

    public MineDismissListener(MineFragment2 mineFragment2) {
        this.fragment = mineFragment2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MineFragment2.onLoginSheetDismissed(this.fragment, dialogInterface);
    }
}
