/*
 * Click listener bound to one AlertDialog instead of an activity; each click passes that dialog
 * and the clicked view to CollectActivity.forwardDismissDialog.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CollectActivityTClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CollectActivityTClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CollectActivity.forwardDismissDialog(this.dialog, view);
    }
}
