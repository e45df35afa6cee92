package com.privetia.app.ui.player;

import android.view.View;

/**
 * Click listener bound to one VideoPlayerActivity4. Every click calls
 * VideoPlayerActivity4.onPipClick with that activity and view.
 */
public final class VideoPlayerActivity4UptimeClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4UptimeClickListener(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity4.onPipClick(this.activity, view);
    }
}
