/*
 * Routes each click to VideoPlayerLocalActivity2.hideResourcesClick, passing the activity given to
 * the constructor followed by the clicked view; no other state is held.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerLocalActivity2ConfigClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity2 activity;

    public VideoPlayerLocalActivity2ConfigClickListener(VideoPlayerLocalActivity2 videoPlayerLocalActivity2) {
        this.activity = videoPlayerLocalActivity2;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity2.hideResourcesClick(this.activity, view);
    }
}
