/*
 * Click listener bound to one VideoPlayerActivity4. Each click forwards that activity and the
 * clicked view to VideoPlayerActivity4.onYieldClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity4YieldClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4YieldClickListener(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity4.onYieldClick(this.activity, view);
    }
}
