/*
 * Runnable holding one VideoPlayerActivity2. Running it calls
 * VideoPlayerActivity2$createObserver$1.runElapsed with that activity.
 */
package com.privetia.app.ui.player;


public final class VideoPlayerActivity2ElapsedRunnable implements Runnable {
    public final VideoPlayerActivity2 activity;

    public VideoPlayerActivity2ElapsedRunnable(VideoPlayerActivity2 videoPlayerActivity2) {
        this.activity = videoPlayerActivity2;
    }

    @Override
    public final void run() {
        VideoPlayerActivity2$createObserver$1.runElapsed(this.activity);
    }
}
