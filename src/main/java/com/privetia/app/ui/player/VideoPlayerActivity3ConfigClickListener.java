/*
 * Click listener that delegates to VideoPlayerActivity3.onDeleteClick, passing the activity bound
 * at construction and the clicked view, and keeps no other state.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity3ConfigClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3ConfigClickListener(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onDeleteClick(this.activity, view);
    }
}
