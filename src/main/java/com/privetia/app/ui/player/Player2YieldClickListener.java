/*
 * Each click is routed to VideoPlayerActivity2.forwardButtonClick with the activity captured at
 * construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class Player2YieldClickListener implements View.OnClickListener {
    public final VideoPlayerActivity2 activity;

    public Player2YieldClickListener(VideoPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity2.forwardButtonClick(this.activity, view);
    }
}
