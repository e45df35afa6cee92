/*
 * Forwards a click to ShortHistoryFragment.onDialogClick with the AlertDialog captured at
 * construction and the clicked view; no fragment instance is held.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ShortHistoryDialogClick implements View.OnClickListener {
    public final AlertDialog dialog;

    public ShortHistoryDialogClick(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ShortHistoryFragment.onDialogClick(dialog, view);
    }
}
