/*
 * Pairs a no-argument Kotlin function with an AlertDialog. On each View click both go, with the
 * view, to the static HistoryNewFragment.onConfirmClick, which receives the action rather than the
 * fragment itself.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class HistoryDialogClickListener implements android.view.View.OnClickListener {
    public final Function0 action;
    public final AlertDialog dialog;

    public HistoryDialogClickListener(Function0 function0, AlertDialog alertDialog) {
        this.action = function0;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryNewFragment.onConfirmClick(this.action, this.dialog, view);
    }
}
