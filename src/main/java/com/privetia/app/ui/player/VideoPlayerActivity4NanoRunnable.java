/*
 * Runnable holding one VideoPlayerActivity4. Running it passes that activity to
 * VideoPlayerActivity4$createObserver$3.runNano.
 */
package com.privetia.app.ui.player;

public final class VideoPlayerActivity4NanoRunnable implements Runnable {
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4NanoRunnable(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void run() {
        VideoPlayerActivity4$createObserver$3.runNano(this.activity);
    }
}
