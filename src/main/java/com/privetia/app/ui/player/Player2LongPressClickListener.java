/*
 * Click listener bound to one VideoPlayerActivity2. Every click calls
 * VideoPlayerActivity2.forwardClearSelection with that activity and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class Player2LongPressClickListener implements View.OnClickListener {
    public final VideoPlayerActivity2 activity;

    public Player2LongPressClickListener(VideoPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity2.forwardClearSelection(this.activity, view);
    }
}
