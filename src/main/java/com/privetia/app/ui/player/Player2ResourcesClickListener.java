/*
 * Click listener bound to one VideoPlayerActivity2. Every click calls
 * VideoPlayerActivity2.forwardPlayClick with that activity and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class Player2ResourcesClickListener implements View.OnClickListener {
    public final VideoPlayerActivity2 activity;

    public Player2ResourcesClickListener(VideoPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity2.forwardPlayClick(this.activity, view);
    }
}
