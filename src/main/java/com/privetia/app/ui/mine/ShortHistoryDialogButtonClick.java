/*
 * Forwards a click to ShortHistoryFragment.onDialogActionClick with the Function0 callback and the
 * AlertDialog captured at construction plus the clicked view; no fragment is held, so the handler
 * works only from these three arguments.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class ShortHistoryDialogButtonClick implements View.OnClickListener {
    public final Function0 callback;

    public final AlertDialog dialog;

    public ShortHistoryDialogButtonClick(Function0 callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ShortHistoryFragment.onDialogActionClick(callback, dialog, view);
    }
}
