/*
 * Routes each click to VideoPlayerActivity4.onPanelButtonClick with the activity stored at
 * construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class Player4TimeClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;

    public Player4TimeClickListener(VideoPlayerActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity4.onPanelButtonClick(this.activity, view);
    }
}
