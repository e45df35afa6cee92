/*
 * Click listener that keeps only an AlertDialog. On each click it passes that dialog and the
 * clicked view to ExoDownloadingFragment.onCancelClick, and it holds no fragment reference.
 */
package com.privetia.app.ui.exodownload;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ExoDownloadingFragmentParcelClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ExoDownloadingFragmentParcelClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ExoDownloadingFragment.onCancelClick(dialog, v);
    }
}
