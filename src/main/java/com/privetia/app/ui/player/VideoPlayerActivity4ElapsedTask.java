/*
 * Runnable binding a View and a VideoPlayerActivity4; when run, it calls
 * VideoPlayerActivity4.runDelayedViewTask with the view first, then the activity.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity4ElapsedTask implements Runnable {
    public final View view;
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4ElapsedTask(View view, VideoPlayerActivity4 videoPlayerActivity4) {
        this.view = view;
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void run() {
        VideoPlayerActivity4.runDelayedViewTask(this.view, this.activity);
    }
}
