/*
 * Click listener forwarding to VideoPlayerLocalActivity2.closeResourcesClick with the activity
 * fixed at construction and the clicked view; it holds no state beyond the activity.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class VideoPlayerLocalActivity2LocaleClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity2 activity;

    public VideoPlayerLocalActivity2LocaleClickListener(VideoPlayerLocalActivity2 videoPlayerLocalActivity2) {
        this.activity = videoPlayerLocalActivity2;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity2.closeResourcesClick(this.activity, view);
    }
}
