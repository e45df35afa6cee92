/*
 * Click listener that passes the activity given at construction and the clicked view to
 * VideoPlayerActivity2.onSettingsClick; it keeps no state beyond the activity.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity2ElapsedClickListener implements View.OnClickListener {
    public final VideoPlayerActivity2 activity;

    public VideoPlayerActivity2ElapsedClickListener(VideoPlayerActivity2 videoPlayerActivity2) {
        this.activity = videoPlayerActivity2;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity2.onSettingsClick(this.activity, view);
    }
}
