package com.privetia.app.ui.router;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Carries the dialog and the activity together so onDismissClick can act on both. Its argument
 * order is dialog, then activity, then view.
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
        CreateRouteActivity.onDismissClick(dialog, activity, it);
    }
}
