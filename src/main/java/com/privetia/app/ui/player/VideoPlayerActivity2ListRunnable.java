package com.privetia.app.ui.player;

import java.util.Collections;

/**
 * Runnable that calls VideoPlayerActivity2$createObserver$14.runList on the activity captured at
 * construction.
 */
public final class VideoPlayerActivity2ListRunnable implements Runnable {
    public final VideoPlayerActivity2 activity;

    public VideoPlayerActivity2ListRunnable(VideoPlayerActivity2 videoPlayerActivity2) {
        this.activity = videoPlayerActivity2;
        Collections.emptyList();
    }

    @Override
    public final void run() {
        VideoPlayerActivity2$createObserver$14.runList(this.activity);
        Collections.emptyList();
    }
}
