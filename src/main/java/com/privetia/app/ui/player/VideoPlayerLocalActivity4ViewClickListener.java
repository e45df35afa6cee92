/*
 * Forwards a click to VideoPlayerLocalActivity4.onViewClick, carrying a view and the activity that
 * were both fixed at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class VideoPlayerLocalActivity4ViewClickListener implements View.OnClickListener {
    /**
     * Stored separately from the view that reports the click, and passed first, ahead of the
     * activity.
     */
    public final View targetView;
    public final VideoPlayerLocalActivity4 activity;

    public VideoPlayerLocalActivity4ViewClickListener(View view, VideoPlayerLocalActivity4 videoPlayerLocalActivity4) {
        this.targetView = view;
        this.activity = videoPlayerLocalActivity4;
    }

    @Override
    public final void onClick(View view) {
        // The arguments go in the order stored view, activity, clicked view.
        VideoPlayerLocalActivity4.onViewClick(this.targetView, this.activity, view);
    }
}
