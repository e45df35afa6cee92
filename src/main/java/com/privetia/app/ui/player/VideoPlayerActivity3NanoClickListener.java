/*
 * Click listener forwarding to VideoPlayerActivity3.onControlClick with the activity bound at
 * construction plus the clicked view; since the clicked view is passed, one instance can serve
 * several views.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity3NanoClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3NanoClickListener(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onControlClick(this.activity, view);
    }
}
