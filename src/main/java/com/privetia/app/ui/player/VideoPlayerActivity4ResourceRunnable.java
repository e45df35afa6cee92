/*
 * Runnable holding one VideoPlayerActivity4. Running it passes that activity to
 * VideoPlayerActivity4$createObserver$3.runResource, the same holder class the Nano runnable uses.
 */
package com.privetia.app.ui.player;


public final class VideoPlayerActivity4ResourceRunnable implements Runnable {
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4ResourceRunnable(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void run() {
        VideoPlayerActivity4$createObserver$3.runResource(this.activity);
    }
}
