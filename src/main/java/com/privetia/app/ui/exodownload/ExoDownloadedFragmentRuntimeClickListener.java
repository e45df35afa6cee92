/*
 * Click listener that keeps only an AlertDialog. On each click it gives that dialog and the
 * clicked view to ExoDownloadedFragment.onCancelDeleteClick, and it holds no fragment reference.
 */
package com.privetia.app.ui.exodownload;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ExoDownloadedFragmentRuntimeClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ExoDownloadedFragmentRuntimeClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ExoDownloadedFragment.onCancelDeleteClick(dialog, v);
    }
}
