/*
 * Click listener bound to one ExoDownloadedFragment. Each click forwards that fragment and the
 * clicked view to ExoDownloadedFragment.onSelectAllClick, and no other state is kept.
 */
package com.privetia.app.ui.exodownload;

import android.view.View;

public final class ExoDownloadedFragmentVelocityClickListener implements View.OnClickListener {
    public final ExoDownloadedFragment fragment;

    public ExoDownloadedFragmentVelocityClickListener(ExoDownloadedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ExoDownloadedFragment.onSelectAllClick(fragment, v);
    }
}
