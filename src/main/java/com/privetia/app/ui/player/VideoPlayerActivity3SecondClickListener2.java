/*
 * Routes a view click to VideoPlayerActivity3.onBindVideoAndCommentSecondClick with the activity
 * stored at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity3SecondClickListener2 implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3SecondClickListener2(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final void onClick(View view) {
        // The name says second click listener, but the target is the bind-video handler, not
        // onLoadDataClick.
        VideoPlayerActivity3.onBindVideoAndCommentSecondClick(this.activity, view);
    }
}
