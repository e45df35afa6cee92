/*
 * Forwards a click to VideoPlayerActivity4$bindVideoAndComment$2.onItemClick, carrying the
 * activity and an index that are fixed per listener instance.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity4IndexClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;
    /**
     * Captured at construction, so each clickable item needs its own listener built with its own
     * index.
     */
    public final int index;

    public VideoPlayerActivity4IndexClickListener(VideoPlayerActivity4 videoPlayerActivity4, int i) {
        this.activity = videoPlayerActivity4;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        // The arguments go in the order activity, index, clicked view.
        VideoPlayerActivity4$bindVideoAndComment$2.onItemClick(this.activity, this.index, view);
    }
}
