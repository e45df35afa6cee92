/*
 * Forwards a click to VideoTeleplayViewpagerAdpter.handleDownloadAllClick with the pager adapter
 * held here and the clicked view; no item or index is captured.
 */
package com.privetia.app.adapter;

import android.view.View;

public final class VideoTeleplayPageClickListener implements View.OnClickListener {
    public final VideoTeleplayViewpagerAdpter pagerAdapter;

    public VideoTeleplayPageClickListener(VideoTeleplayViewpagerAdpter videoTeleplayViewpagerAdpter) {
        this.pagerAdapter = videoTeleplayViewpagerAdpter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoTeleplayViewpagerAdpter.handleDownloadAllClick(this.pagerAdapter, view);
    }
}
