/*
 * Runnable whose run() calls VideoPlayerActivity3$createObserver$1.onObserverTask with the
 * activity captured at construction; it keeps no other state.
 */
package com.privetia.app.ui.player;


public final class CreateObserverRunnable implements Runnable {
    public final VideoPlayerActivity3 activity;

    public CreateObserverRunnable(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerActivity3$createObserver$1.onObserverTask(this.activity);
    }
}
