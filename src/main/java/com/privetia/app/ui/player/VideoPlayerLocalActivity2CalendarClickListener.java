/*
 * Click listener that calls VideoPlayerLocalActivity2.showResourcesClick with the activity bound
 * at construction and the clicked view; the listener itself keeps no other state.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class VideoPlayerLocalActivity2CalendarClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity2 activity;

    public VideoPlayerLocalActivity2CalendarClickListener(VideoPlayerLocalActivity2 videoPlayerLocalActivity2) {
        this.activity = videoPlayerLocalActivity2;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity2.showResourcesClick(this.activity, view);
    }
}
