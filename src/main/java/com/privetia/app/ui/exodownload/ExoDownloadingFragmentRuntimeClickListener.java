/*
 * Click listener bound to one ExoDownloadingFragment. Each click forwards that fragment and the
 * clicked view to ExoDownloadingFragment.onStartAllClick, and no other state is kept.
 */
package com.privetia.app.ui.exodownload;

import android.view.View;

public final class ExoDownloadingFragmentRuntimeClickListener implements View.OnClickListener {
    public final ExoDownloadingFragment fragment;

    public ExoDownloadingFragmentRuntimeClickListener(ExoDownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ExoDownloadingFragment.onStartAllClick(fragment, v);
    }
}
