/*
 * Click listener holding one AlertDialog; each click forwards that dialog and the clicked view to
 * CollectionShortFragment.forwardDismissDialog, and it keeps no reference to the fragment itself.
 */
package com.privetia.app.ui.collection;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final /* synthetic */ class CollectionShortDialogClickListener implements View.OnClickListener {
    public final /* synthetic */ AlertDialog dialog;


    public CollectionShortDialogClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        CollectionShortFragment.forwardDismissDialog(this.dialog, view);
    }
}
