/*
 * When run, calls VideoPlayerActivity2.runPendingTask with the activity captured at construction;
 * it carries no other state.
 */
package com.privetia.app.ui.player;


public final class Player2LongPressRunnable implements Runnable {
    public final VideoPlayerActivity2 activity;

    public Player2LongPressRunnable(VideoPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoPlayerActivity2.runPendingTask(this.activity);
    }
}
