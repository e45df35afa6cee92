/*
 * Routes View clicks to VideoPlayerActivity3.onNavClick with the activity bound at construction
 * and the clicked view, keeping no other state.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity3VelocityClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3VelocityClickListener(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onNavClick(this.activity, view);
    }
}
