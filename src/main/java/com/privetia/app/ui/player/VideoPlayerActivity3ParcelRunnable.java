/*
 * Runnable holding one VideoPlayerActivity3. Running it calls VideoPlayerActivity3.runParcelTask
 * with that activity.
 */
package com.privetia.app.ui.player;


public final class VideoPlayerActivity3ParcelRunnable implements Runnable {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3ParcelRunnable(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final void run() {
        VideoPlayerActivity3.runParcelTask(this.activity);
    }
}
