/*
 * Click listener bound to one ExoDownloadedFragment. Each click passes that fragment and the
 * clicked view to ExoDownloadedFragment.onDeleteClick, and the listener keeps nothing else.
 */
package com.privetia.app.ui.exodownload;

import android.view.View;


public final class ExoDownloadedFragmentLocaleClickListener implements View.OnClickListener {
    public final ExoDownloadedFragment fragment;

    public ExoDownloadedFragmentLocaleClickListener(ExoDownloadedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ExoDownloadedFragment.onDeleteClick(fragment, v);
    }
}
