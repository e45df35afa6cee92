/*
 * Routes a view click to VideoPlayerActivity2.onBindVideoAndCommentClick, passing the activity
 * instance stored at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity2ClickListener implements View.OnClickListener {
    public final VideoPlayerActivity2 activity;

    public VideoPlayerActivity2ClickListener(VideoPlayerActivity2 videoPlayerActivity2) {
        this.activity = videoPlayerActivity2;
    }

    @Override
    public final void onClick(View view) {
        // This target differs from the second click listener's, so each listener must be attached
        // to the view it is meant for.
        VideoPlayerActivity2.onBindVideoAndCommentClick(this.activity, view);
    }
}
