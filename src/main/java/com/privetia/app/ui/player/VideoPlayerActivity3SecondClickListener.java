/*
 * Routes a view click to VideoPlayerActivity3.onLoadDataClick with the activity stored at
 * construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity3SecondClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3SecondClickListener(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final void onClick(View view) {
        // This handler is separate from the bind-video click handlers, so the listener chosen for
        // a view decides which path runs.
        VideoPlayerActivity3.onLoadDataClick(this.activity, view);
    }
}
