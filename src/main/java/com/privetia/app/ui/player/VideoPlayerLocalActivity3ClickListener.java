/*
 * Routes a view click to VideoPlayerLocalActivity3.onInitListenerClick, passing the activity
 * stored at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerLocalActivity3ClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public VideoPlayerLocalActivity3ClickListener(VideoPlayerLocalActivity3 videoPlayerLocalActivity3) {
        this.activity = videoPlayerLocalActivity3;
    }

    @Override
    public final void onClick(View view) {
        // This is one of three click bridges to different onInitListener handlers, so the attached
        // class decides which one runs.
        VideoPlayerLocalActivity3.onInitListenerClick(this.activity, view);
    }
}
