/*
 * Routes a view click to VideoPlayerActivity3.onBindVideoAndCommentClick, passing the activity
 * stored at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity3ClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3ClickListener(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final void onClick(View view) {
        // The activity comes first and the clicked view second, with nothing filtered here.
        VideoPlayerActivity3.onBindVideoAndCommentClick(this.activity, view);
    }
}
