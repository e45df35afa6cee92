/*
 * Click listener holding a no-argument callback and an AlertDialog; each click hands both, with
 * the view, to HistoryFragment.confirmDeleteClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class HistoryFragmentGClickListener implements View.OnClickListener {
    /**
     * Never invoked in this class; it is only passed on to confirmDeleteClick.
     */
    public final Function0 onConfirm;
    public final AlertDialog dialog;

    public HistoryFragmentGClickListener(Function0 onConfirm, AlertDialog dialog) {
        this.onConfirm = onConfirm;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.confirmDeleteClick(this.onConfirm, this.dialog, view);
    }
}
