/*
 * Runnable whose run() calls VideoPlayerActivity4.playUrls with the activity and the String array
 * captured at construction; the array is held by reference, not copied.
 */
package com.privetia.app.ui.player;


public final class UrlArrayRunnable implements Runnable {
    public final String[] urls;
    public final VideoPlayerActivity4 activity;

    public UrlArrayRunnable(VideoPlayerActivity4 videoPlayerActivity4, String[] strArr) {
        this.activity = videoPlayerActivity4;
        this.urls = strArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerActivity4.playUrls(this.activity, this.urls);
    }
}
