/*
 * Runnable whose run() calls VideoPlayerActivity3$createObserver$13.onObserverTask with the
 * activity captured at construction; it keeps no other state.
 */
package com.privetia.app.ui.player;


public final class CreateObserverTaskRunnable implements Runnable {
    public final VideoPlayerActivity3 activity;

    public CreateObserverTaskRunnable(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerActivity3$createObserver$13.onObserverTask(this.activity);
    }
}
