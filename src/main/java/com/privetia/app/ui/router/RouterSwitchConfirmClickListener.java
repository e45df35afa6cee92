/*
 * Click listener tied to one AlertDialog. It holds both the activity and that dialog and, on
 * click, passes them along with the clicked view to RouterSwitchActivity.onConfirmClick.
 */
package com.privetia.app.ui.router;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class RouterSwitchConfirmClickListener implements View.OnClickListener {
    public final RouterSwitchActivity activity;
    public final AlertDialog dialog;

    public RouterSwitchConfirmClickListener(RouterSwitchActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        RouterSwitchActivity.onConfirmClick(activity, dialog, it);
    }
}
