/*
 * Click listener bound to one VideoPlayerActivity2. Each click forwards that activity and the
 * clicked view to VideoPlayerActivity2.onSetClick.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class VideoPlayerActivity2SetClickListener implements View.OnClickListener {
    public final VideoPlayerActivity2 activity;

    public VideoPlayerActivity2SetClickListener(VideoPlayerActivity2 videoPlayerActivity2) {
        this.activity = videoPlayerActivity2;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity2.onSetClick(this.activity, view);
    }
}
