/*
 * Runnable pairing a VideoPlayerLocalActivity4 with a String array; when run, it calls
 * VideoPlayerLocalActivity4.onItemsLoaded with the activity and the same array reference.
 */
package com.privetia.app.ui.player;


public final class VideoPlayerLocalActivity4StringArrayTask implements Runnable {
    /**
     * The array is stored as given, not copied, so changes the caller makes before run executes
     * are seen by the handler.
     */
    public final String[] items;
    public final VideoPlayerLocalActivity4 activity;

    public VideoPlayerLocalActivity4StringArrayTask(VideoPlayerLocalActivity4 videoPlayerLocalActivity4, String[] strArr) {
        this.activity = videoPlayerLocalActivity4;
        this.items = strArr;
    }

    @Override
    public final void run() {
        VideoPlayerLocalActivity4.onItemsLoaded(this.activity, this.items);
    }
}
