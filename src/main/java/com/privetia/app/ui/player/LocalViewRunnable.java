/*
 * Runnable that captures a view and a VideoPlayerLocalActivity4, then on run() calls
 * VideoPlayerLocalActivity4.runLocalViewTask with the view first and the activity second.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class LocalViewRunnable implements Runnable {
    public final View view;
    public final VideoPlayerLocalActivity4 activity;

    public LocalViewRunnable(View view, VideoPlayerLocalActivity4 videoPlayerLocalActivity4) {
        this.view = view;
        this.activity = videoPlayerLocalActivity4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerLocalActivity4.runLocalViewTask(this.view, this.activity);
    }
}
