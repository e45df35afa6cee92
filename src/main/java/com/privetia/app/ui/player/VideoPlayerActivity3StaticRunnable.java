/*
 * Stateless Runnable whose run calls the static VideoPlayerActivity3.runStatic.
 */
package com.privetia.app.ui.player;


public final class VideoPlayerActivity3StaticRunnable implements Runnable {
    public VideoPlayerActivity3StaticRunnable() {
    }

    @Override
    public final void run() {
        VideoPlayerActivity3.runStatic();
    }
}
