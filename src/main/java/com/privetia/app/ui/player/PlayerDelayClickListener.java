/*
 * Click listener that forwards to the static VideoPlayerActivity3.onPlayerDelayClick, passing the
 * activity captured at construction followed by the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class PlayerDelayClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public PlayerDelayClickListener(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerActivity3.onPlayerDelayClick(this.activity, view);
    }
}
