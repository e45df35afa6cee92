/*
 * Runnable whose run() calls VideoPlayerActivity2$setPlayer$2.runSetup with the activity captured
 * at construction and does nothing else.
 */
package com.privetia.app.ui.player;


public final class PlayerSetupRunnable implements Runnable {
    public final VideoPlayerActivity2 activity;

    public PlayerSetupRunnable(VideoPlayerActivity2 videoPlayerActivity2) {
        this.activity = videoPlayerActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerActivity2$setPlayer$2.runSetup(this.activity);
    }
}
