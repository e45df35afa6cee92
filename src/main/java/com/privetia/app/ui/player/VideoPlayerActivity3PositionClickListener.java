/*
 * Click listener that captures a VideoPlayerActivity3 and an int position. Each click passes both,
 * plus the clicked view, to VideoPlayerActivity3$bindVideoAndComment$2.onPositionClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity3PositionClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;
    /**
     * Fixed per instance, so a listener built with 3 always reports 3, however many times it is
     * clicked.
     */
    public final int position;

    public VideoPlayerActivity3PositionClickListener(VideoPlayerActivity3 videoPlayerActivity3, int position) {
        this.activity = videoPlayerActivity3;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3$bindVideoAndComment$2.onPositionClick(this.activity, this.position, view);
    }
}
