/*
 * Runnable whose run() calls VideoPlayerActivity2$setPlayer$2.runReset with the activity captured
 * at construction and does nothing else.
 */
package com.privetia.app.ui.player;


public final class PlayerResetRunnable implements Runnable {
    public final VideoPlayerActivity2 activity;

    public PlayerResetRunnable(VideoPlayerActivity2 videoPlayerActivity2) {
        this.activity = videoPlayerActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerActivity2$setPlayer$2.runReset(this.activity);
    }
}
