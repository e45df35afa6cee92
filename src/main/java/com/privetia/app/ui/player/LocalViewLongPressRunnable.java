/*
 * Runnable that captures a view and a VideoPlayerLocalActivity4, then on run() calls
 * VideoPlayerLocalActivity4.runLocalViewLongPressTask with the view first and the activity second.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class LocalViewLongPressRunnable implements Runnable {
    public final View view;
    public final VideoPlayerLocalActivity4 activity;

    public LocalViewLongPressRunnable(View view, VideoPlayerLocalActivity4 videoPlayerLocalActivity4) {
        this.view = view;
        this.activity = videoPlayerLocalActivity4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerLocalActivity4.runLocalViewLongPressTask(this.view, this.activity);
    }
}
