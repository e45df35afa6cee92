package com.privetia.app.ui.player;

import java.util.Collections;

/**
 * Deferred call to runDeferredTask for the captured activity; it takes no other input.
 */
public final class VideoPlayerLocalActivity4EmptySetTask implements Runnable {
    public final VideoPlayerLocalActivity4 activity;

    public VideoPlayerLocalActivity4EmptySetTask(VideoPlayerLocalActivity4 videoPlayerLocalActivity4) {
        this.activity = videoPlayerLocalActivity4;
        Collections.emptySet();
    }

    @Override
    public final void run() {
        VideoPlayerLocalActivity4.runDeferredTask(this.activity);
        Collections.emptySet();
    }
}
