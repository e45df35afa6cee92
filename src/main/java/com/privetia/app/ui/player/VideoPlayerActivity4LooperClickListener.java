/*
 * Click listener that delegates to VideoPlayerActivity4.onActionClick with the activity fixed at
 * construction and the clicked view; it holds no other state.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity4LooperClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4LooperClickListener(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity4.onActionClick(this.activity, view);
    }
}
