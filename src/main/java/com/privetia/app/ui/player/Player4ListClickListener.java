package com.privetia.app.ui.player;

import android.view.View;


/**
 * Each click goes to VideoPlayerActivity4.onSourceNameClick with the activity captured at
 * construction and the clicked view.
 */
public final class Player4ListClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;

    public Player4ListClickListener(VideoPlayerActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity4.onSourceNameClick(this.activity, view);
    }
}
