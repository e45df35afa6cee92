/*
 * Click listener that passes the activity bound at construction and the clicked view to
 * VideoPlayerLocalActivity3.onClearSelection, keeping no other state of its own.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerLocalActivity3ConfigClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public VideoPlayerLocalActivity3ConfigClickListener(VideoPlayerLocalActivity3 videoPlayerLocalActivity3) {
        this.activity = videoPlayerLocalActivity3;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity3.onClearSelection(this.activity, view);
    }
}
