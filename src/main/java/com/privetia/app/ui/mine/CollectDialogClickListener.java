/*
 * Click listener that holds a no-argument Kotlin function and an AlertDialog. On each click it
 * passes both, with the clicked view, to the static CollectActivity.forwardConfirmClick, which
 * gets the action rather than an activity.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class CollectDialogClickListener implements android.view.View.OnClickListener {
    public final AlertDialog dialog;
    public final Function0 action;

    public CollectDialogClickListener(Function0 f, AlertDialog alertDialog) {
        this.action = f;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        CollectActivity.forwardConfirmClick(this.action, this.dialog, view);
    }
}
