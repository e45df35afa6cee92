/*
 * Click listener bound to one VideoPlayerActivity3. Every click calls
 * VideoPlayerActivity3.onPlayerClick with that activity and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class Player3MainLooperClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public Player3MainLooperClickListener(VideoPlayerActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onPlayerClick(this.activity, view);
    }
}
