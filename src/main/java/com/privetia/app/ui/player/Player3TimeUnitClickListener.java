/*
 * Click listener that forwards each click and its view to VideoPlayerActivity3.onSettingsClick2
 * for the activity captured at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class Player3TimeUnitClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public Player3TimeUnitClickListener(VideoPlayerActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onSettingsClick2(this.activity, view);
    }
}
