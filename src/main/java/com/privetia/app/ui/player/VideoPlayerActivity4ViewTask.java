/*
 * Runnable that captures a View and a VideoPlayerActivity4 and, when run, calls
 * VideoPlayerActivity4.runViewTask with the view first and the activity second.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class VideoPlayerActivity4ViewTask implements Runnable {
    public final View view;
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4ViewTask(View view, VideoPlayerActivity4 videoPlayerActivity4) {
        this.view = view;
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void run() {
        VideoPlayerActivity4.runViewTask(this.view, this.activity);
    }
}
