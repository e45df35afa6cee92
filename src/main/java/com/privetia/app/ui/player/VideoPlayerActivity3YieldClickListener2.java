/*
 * Click listener for VideoPlayerActivity3 whose only state is a final activity reference, so each
 * instance stays bound to one activity for its whole lifetime.
 */
package com.privetia.app.ui.player;

import android.view.View;

/**
 * Calls onPortraitFullScreenClick with the captured activity and the clicked view.
 */
public final class VideoPlayerActivity3YieldClickListener2 implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3YieldClickListener2(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onPortraitFullScreenClick(this.activity, view);
    }
}
