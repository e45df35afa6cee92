/*
 * Routes a view click to VideoPlayerActivity2.onBindVideoAndCommentSecondClick with the activity
 * stored at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity2SecondClickListener implements View.OnClickListener {
    public final VideoPlayerActivity2 activity;

    public VideoPlayerActivity2SecondClickListener(VideoPlayerActivity2 videoPlayerActivity2) {
        this.activity = videoPlayerActivity2;
    }

    @Override
    public final void onClick(View view) {
        // This target differs from onBindVideoAndCommentClick, so swapping this listener with
        // VideoPlayerActivity2ClickListener changes the behaviour.
        VideoPlayerActivity2.onBindVideoAndCommentSecondClick(this.activity, view);
    }
}
