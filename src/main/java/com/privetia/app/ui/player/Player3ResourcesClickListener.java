/*
 * Click listener bound to one VideoPlayerActivity3. Every click calls
 * VideoPlayerActivity3.onPlayToggle with that activity and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class Player3ResourcesClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public Player3ResourcesClickListener(VideoPlayerActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onPlayToggle(this.activity, view);
    }
}
