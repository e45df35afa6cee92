package com.privetia.app.ui.player;

import android.view.View;


/**
 * Forwards clicks to VideoPlayerLocalActivity4.onSpeedClick with the captured activity
 * and the clicked view, in that order.
 */
public final class LocalPlayerSetClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity4 activity;

    public LocalPlayerSetClickListener(VideoPlayerLocalActivity4 videoPlayerLocalActivity4) {
        this.activity = videoPlayerLocalActivity4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerLocalActivity4.onSpeedClick(this.activity, view);
    }
}
