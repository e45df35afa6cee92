/*
 * Forwards clicks to VideoPlayerActivity3.onOptionsClick along with the activity held since
 * construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class Player3SetClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public Player3SetClickListener(VideoPlayerActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onOptionsClick(this.activity, view);
    }
}
