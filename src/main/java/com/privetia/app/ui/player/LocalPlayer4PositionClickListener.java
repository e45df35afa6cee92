/*
 * Binds a playlist position to a click: each click calls onPlayListItemClick on
 * VideoPlayerLocalActivity4$updatePlayList$1 with the activity, the stored position and the view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class LocalPlayer4PositionClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity4 activity;
    public final int position;

    public LocalPlayer4PositionClickListener(VideoPlayerLocalActivity4 activity, int position) {
        this.activity = activity;
        // The position is fixed when the listener is created, so a listener built for one row
        // keeps reporting that index even if the list changes later.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity4$updatePlayList$1.onPlayListItemClick(this.activity, this.position, view);
    }
}
