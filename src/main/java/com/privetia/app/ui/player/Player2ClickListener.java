/*
 * Click listener that forwards each click and its view to VideoPlayerActivity2.onActionClick for
 * the captured activity.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class Player2ClickListener implements View.OnClickListener {
    public final VideoPlayerActivity2 activity;

    public Player2ClickListener(VideoPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity2.onActionClick(this.activity, view);
    }
}
