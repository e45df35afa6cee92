/*
 * Deferred Runnable over a View and a VideoPlayerActivity4; running it passes both, view first, to
 * VideoPlayerActivity4.runPendingViewTask on whatever thread executes it.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity4ParcelTask implements Runnable {
    public final View view;
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4ParcelTask(View view, VideoPlayerActivity4 videoPlayerActivity4) {
        this.view = view;
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void run() {
        VideoPlayerActivity4.runPendingViewTask(this.view, this.activity);
    }
}
