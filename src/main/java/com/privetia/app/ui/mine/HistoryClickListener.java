/*
 * Holds only an AlertDialog, not a fragment. Each View click passes that dialog and the clicked
 * view to the static HistoryNewFragment.onCancelClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class HistoryClickListener implements android.view.View.OnClickListener {
    public final AlertDialog dialog;

    public HistoryClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryNewFragment.onCancelClick(this.dialog, view);
    }
}
