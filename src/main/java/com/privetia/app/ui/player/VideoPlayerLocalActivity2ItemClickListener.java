/*
 * Adapts BaseQuickAdapter item clicks to VideoPlayerLocalActivity2.episodeItemClick. It passes the
 * activity bound at construction, then the adapter, the item view and its position.
 */
package com.privetia.app.ui.player;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class VideoPlayerLocalActivity2ItemClickListener implements OnItemClickListener {
    public final VideoPlayerLocalActivity2 activity;

    public VideoPlayerLocalActivity2ItemClickListener(VideoPlayerLocalActivity2 videoPlayerLocalActivity2) {
        this.activity = videoPlayerLocalActivity2;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VideoPlayerLocalActivity2.episodeItemClick(this.activity, baseQuickAdapter, view, i);
    }
}
