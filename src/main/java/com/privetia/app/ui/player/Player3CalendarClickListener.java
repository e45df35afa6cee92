/*
 * Sends every click to VideoPlayerActivity3.onControlClick, pairing the clicked view with the
 * activity captured at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class Player3CalendarClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public Player3CalendarClickListener(VideoPlayerActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onControlClick(this.activity, view);
    }
}
