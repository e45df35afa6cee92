/*
 * Click listener that holds an activity, a Function0 confirm action and an AlertDialog, all fixed
 * at construction. Each click passes these three objects and the clicked view to
 * MainActivity2.onConfirmClick, so the listener always acts on the dialog it was built with.
 */
package com.privetia.app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;


import kotlin.jvm.functions.Function0;

public final class MainActivityConfirmClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final Function0 onConfirm;
    public final AlertDialog dialog;

    public MainActivityConfirmClickListener(MainActivity2 mainActivity2, Function0 function0, AlertDialog alertDialog) {
        this.activity = mainActivity2;
        this.onConfirm = function0;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        MainActivity2.onConfirmClick(this.activity, this.onConfirm, this.dialog, v);
    }
}
