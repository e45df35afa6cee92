/*
 * Click listener that carries an ExoDownloadingFragment and an AlertDialog. On each click it calls
 * ExoDownloadingFragment.onConfirmDeleteClick with the fragment first, then the dialog, then the
 * view. This order is the reverse of the dialog-first order used for ExoDownloadedFragment.
 */
package com.privetia.app.ui.exodownload;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ExoDownloadingFragmentThreadClickListener implements View.OnClickListener {
    public final ExoDownloadingFragment fragment;
    public final AlertDialog dialog;

    public ExoDownloadingFragmentThreadClickListener(ExoDownloadingFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ExoDownloadingFragment.onConfirmDeleteClick(fragment, dialog, v);
    }
}
