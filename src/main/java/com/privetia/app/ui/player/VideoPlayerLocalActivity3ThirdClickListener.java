/*
 * Routes a view click to VideoPlayerLocalActivity3.onInitListenerThirdClick, passing the activity
 * stored at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerLocalActivity3ThirdClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public VideoPlayerLocalActivity3ThirdClickListener(VideoPlayerLocalActivity3 videoPlayerLocalActivity3) {
        this.activity = videoPlayerLocalActivity3;
    }

    @Override
    public final void onClick(View view) {
        // This handler differs from the first and second onInitListener handlers, so the listener
        // must be attached to its intended view.
        VideoPlayerLocalActivity3.onInitListenerThirdClick(this.activity, view);
    }
}
