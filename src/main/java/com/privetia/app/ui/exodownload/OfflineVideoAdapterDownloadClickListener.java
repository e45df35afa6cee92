/*
 * Click listener built for one adapter item. It captures the adapter, a media3 Download and the
 * item position at construction, and each click passes all three plus the clicked view to
 * OfflineVideoAdapter.onDownloadClick. The position is stored once, so a later move of the item
 * does not change the value sent.
 */
package com.privetia.app.ui.exodownload;

import android.view.View;

import androidx.media3.exoplayer.offline.Download;

public final class OfflineVideoAdapterDownloadClickListener implements View.OnClickListener {
    public final OfflineVideoAdapter adapter;
    public final Download download;
    public final int position;

    public OfflineVideoAdapterDownloadClickListener(OfflineVideoAdapter adapter, Download download, int position) {
        this.adapter = adapter;
        this.download = download;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        OfflineVideoAdapter.onDownloadClick(adapter, download, position, v);
    }
}
