/*
 * Click listener that forwards to the static VideoPlayerActivity4.onPlayerBackClick, passing the
 * activity captured at construction followed by the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class PlayerBackClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;

    public PlayerBackClickListener(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerActivity4.onPlayerBackClick(this.activity, view);
    }
}
