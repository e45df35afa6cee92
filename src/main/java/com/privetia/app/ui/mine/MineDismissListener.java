package com.privetia.app.ui.mine;

import android.content.DialogInterface;

import java.util.Collections;

/**
 * Runs on every dismissal of the dialog it is attached to, passing the fragment and dialog to
 * MineFragment2.onLoginSheetDismissed.
 */
public final class MineDismissListener implements DialogInterface.OnDismissListener {
    public final MineFragment2 fragment;

    public MineDismissListener(MineFragment2 mineFragment2) {
        this.fragment = mineFragment2;
        Collections.emptySet();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MineFragment2.onLoginSheetDismissed(this.fragment, dialogInterface);
        Collections.emptySet();
    }
}
