/*
 * Adapts the prepare view's back-button callback to VideoPlayerLocalActivity4.onBackClick, using
 * the activity captured at construction.
 */
package com.privetia.app.ui.player;

import xyz.doikki.videocontroller.component.PrepareView;

public final class VideoPlayerLocalActivity4BackCallback implements PrepareView.PrepareTitleCallback {
    public final VideoPlayerLocalActivity4 activity;

    public VideoPlayerLocalActivity4BackCallback(VideoPlayerLocalActivity4 videoPlayerLocalActivity4) {
        this.activity = videoPlayerLocalActivity4;
    }

    @Override
    public final void onClickBack() {
        // The callback carries no arguments, so only the stored activity reaches the handler.
        VideoPlayerLocalActivity4.onBackClick(this.activity);
    }
}
