package com.privetia.app.ui.router;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Carries the dialog and the activity together so the activity's onDismissClick can act on both:
 * the failure dialog's btnB click, which closes the dialogs and clears the route fields.
 */
public final class CreateRouteConfirmClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final CreateRouteActivity activity;

    public CreateRouteConfirmClickListener(AlertDialog dialog, CreateRouteActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.onDismissClick(dialog, it);
    }
}
