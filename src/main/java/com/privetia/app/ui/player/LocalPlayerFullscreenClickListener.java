/*
 * Click listener that forwards to the static VideoPlayerLocalActivity4.onFullscreenClick, passing
 * the activity captured at construction followed by the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class LocalPlayerFullscreenClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity4 activity;

    public LocalPlayerFullscreenClickListener(VideoPlayerLocalActivity4 videoPlayerLocalActivity4) {
        this.activity = videoPlayerLocalActivity4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerLocalActivity4.onFullscreenClick(this.activity, view);
    }
}
