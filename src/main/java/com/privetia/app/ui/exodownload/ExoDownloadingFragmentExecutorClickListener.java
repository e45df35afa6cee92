package com.privetia.app.ui.exodownload;

import android.view.View;

import java.util.concurrent.Executors;

/**
 * onPauseAllClick runs synchronously inside onClick, on the thread that dispatches the click. This
 * class queues nothing.
 */
public final class ExoDownloadingFragmentExecutorClickListener implements View.OnClickListener {
    public final ExoDownloadingFragment fragment;

    public ExoDownloadingFragmentExecutorClickListener(ExoDownloadingFragment fragment) {
        this.fragment = fragment;
        java.util.concurrent.ThreadFactory factory = java.util.concurrent.Executors.defaultThreadFactory();
    }

    @Override
    public final void onClick(View v) {
        ExoDownloadingFragment.onPauseAllClick(fragment, v);
    }
}
