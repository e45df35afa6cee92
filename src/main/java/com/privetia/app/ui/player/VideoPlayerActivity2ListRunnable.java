/*
 * Runnable holding one VideoPlayerActivity2. Running it passes that activity to
 * VideoPlayerActivity2$createObserver$14.runList.
 */
package com.privetia.app.ui.player;


public final class VideoPlayerActivity2ListRunnable implements Runnable {
    public final VideoPlayerActivity2 activity;

    public VideoPlayerActivity2ListRunnable(VideoPlayerActivity2 videoPlayerActivity2) {
        this.activity = videoPlayerActivity2;
    }

    @Override
    public final void run() {
        VideoPlayerActivity2$createObserver$14.runList(this.activity);
    }
}
