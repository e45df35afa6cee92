/*
 * Runnable bound to one VideoPlayerLocalActivity4; each run passes that activity to
 * VideoPlayerLocalActivity4.runDeferredTask on the executing thread.
 */
package com.privetia.app.ui.player;


public final class VideoPlayerLocalActivity4EmptySetTask implements Runnable {
    public final VideoPlayerLocalActivity4 activity;

    public VideoPlayerLocalActivity4EmptySetTask(VideoPlayerLocalActivity4 videoPlayerLocalActivity4) {
        this.activity = videoPlayerLocalActivity4;
    }

    @Override
    public final void run() {
        VideoPlayerLocalActivity4.runDeferredTask(this.activity);
    }
}
