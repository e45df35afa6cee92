/*
 * Clicks go to VideoPlayerActivity4.onPlayerViewClick with the activity captured at construction
 * and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class Player4ClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;

    public Player4ClickListener(VideoPlayerActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity4.onPlayerViewClick(this.activity, view);
    }
}
