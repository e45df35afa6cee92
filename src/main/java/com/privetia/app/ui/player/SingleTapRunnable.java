/*
 * Runnable whose run() calls
 * VideoPlayerLocalActivity3$setListener$30$onSingleTapConfirmed$2.onSingleTap with the activity
 * captured at construction.
 */
package com.privetia.app.ui.player;

public final class SingleTapRunnable implements Runnable {
    public final VideoPlayerLocalActivity3 activity;

    public SingleTapRunnable(VideoPlayerLocalActivity3 videoPlayerLocalActivity3) {
        this.activity = videoPlayerLocalActivity3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerLocalActivity3$setListener$30$onSingleTapConfirmed$2.onSingleTap(this.activity);
    }
}
