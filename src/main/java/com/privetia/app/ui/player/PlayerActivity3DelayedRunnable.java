/*
 * Runnable that, each time it runs, calls VideoPlayerActivity3$setListener$25$2.onTick with the
 * activity captured at construction.
 */
package com.privetia.app.ui.player;


public final class PlayerActivity3DelayedRunnable implements Runnable {
    public final VideoPlayerActivity3 activity;

    public PlayerActivity3DelayedRunnable(VideoPlayerActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoPlayerActivity3$setListener$25$2.onTick(this.activity);
    }
}
