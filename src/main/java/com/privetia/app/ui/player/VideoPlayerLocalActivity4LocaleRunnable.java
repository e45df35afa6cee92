/*
 * Runnable holding a View and a VideoPlayerLocalActivity4. When run, it passes them, view first,
 * to VideoPlayerLocalActivity4.onViewPosted.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class VideoPlayerLocalActivity4LocaleRunnable implements Runnable {
    /**
     * Captured when the runnable is built, so a later run still uses this view.
     */
    public final View view;
    public final VideoPlayerLocalActivity4 activity;

    public VideoPlayerLocalActivity4LocaleRunnable(View view, VideoPlayerLocalActivity4 videoPlayerLocalActivity4) {
        this.view = view;
        this.activity = videoPlayerLocalActivity4;
    }

    @Override
    public final void run() {
        VideoPlayerLocalActivity4.onViewPosted(this.view, this.activity);
    }
}
