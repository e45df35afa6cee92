/*
 * Forwards a click to VideoPlayerLocalActivity2$updatePlayList$1.onItemClick, carrying the
 * activity and a play-list position fixed when the listener is built.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class VideoPlayerLocalActivity2PlayListClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity2 activity;
    /**
     * Fixed per instance, so each entry needs its own listener; a reused listener keeps reporting
     * its original position.
     */
    public final int position;

    public VideoPlayerLocalActivity2PlayListClickListener(VideoPlayerLocalActivity2 videoPlayerLocalActivity2, int i) {
        this.activity = videoPlayerLocalActivity2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The arguments go in the order activity, position, clicked view.
        VideoPlayerLocalActivity2$updatePlayList$1.onItemClick(this.activity, this.position, view);
    }
}
