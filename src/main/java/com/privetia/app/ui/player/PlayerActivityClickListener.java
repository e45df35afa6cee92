/*
 * Click listener that forwards to the static VideoPlayerActivity3.onPlayerActivityClick, passing
 * the activity captured at construction followed by the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class PlayerActivityClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public PlayerActivityClickListener(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerActivity3.onPlayerActivityClick(this.activity, view);
    }
}
