/*
 * Routes a view click to VideoPlayerActivity4.onBindVideoAndCommentClick, passing the activity
 * stored at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity4ClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4ClickListener(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void onClick(View view) {
        // The activity comes first and the clicked view second, with nothing filtered here.
        VideoPlayerActivity4.onBindVideoAndCommentClick(this.activity, view);
    }
}
