/*
 * Runnable holding one VideoPlayerActivity4. Running it passes that activity to
 * VideoPlayerActivity4$createObserver$16.runPosted.
 */
package com.privetia.app.ui.player;


public final class VideoPlayerActivity4Runnable implements Runnable {
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4Runnable(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void run() {
        VideoPlayerActivity4$createObserver$16.runPosted(this.activity);
    }
}
