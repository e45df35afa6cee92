package com.privetia.app.ui.player;

import android.view.View;


/**
 * Routes clicks to VideoPlayerLocalActivity4.onSettingsClick with the bound activity
 * followed by the clicked view.
 */
public final class LocalPlayerDateClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity4 activity;

    public LocalPlayerDateClickListener(VideoPlayerLocalActivity4 videoPlayerLocalActivity4) {
        this.activity = videoPlayerLocalActivity4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerLocalActivity4.onSettingsClick(this.activity, view);
    }
}
