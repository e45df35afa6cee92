/*
 * Click listener that carries both an AlertDialog and an ExoDownloadedFragment. On each click it
 * passes the dialog, then the fragment, then the clicked view, in that order, to
 * ExoDownloadedFragment.onConfirmDeleteClick.
 */
package com.privetia.app.ui.exodownload;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ExoDownloadedFragmentDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ExoDownloadedFragment fragment;

    public ExoDownloadedFragmentDialogClickListener(AlertDialog dialog, ExoDownloadedFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ExoDownloadedFragment.onConfirmDeleteClick(dialog, fragment, v);
    }
}
