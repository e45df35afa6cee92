/*
 * Click listener that forwards each click and its view to VideoPlayerActivity3.onSelectAllClick
 * for the captured activity.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class Player3ClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public Player3ClickListener(VideoPlayerActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onSelectAllClick(this.activity, view);
    }
}
