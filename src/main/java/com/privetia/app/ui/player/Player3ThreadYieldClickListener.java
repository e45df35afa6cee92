/*
 * Click listener bound to one VideoPlayerActivity3. Every click calls
 * VideoPlayerActivity3.onYieldClick with that activity and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class Player3ThreadYieldClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public Player3ThreadYieldClickListener(VideoPlayerActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onYieldClick(this.activity, view);
    }
}
