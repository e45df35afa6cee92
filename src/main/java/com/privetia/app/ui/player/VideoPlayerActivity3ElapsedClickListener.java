/*
 * Routes View clicks to VideoPlayerActivity3.onParseClick with the activity captured when the
 * listener was built and the view that received the click.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity3ElapsedClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3ElapsedClickListener(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onParseClick(this.activity, view);
    }
}
