/*
 * Each click goes to VideoPlayerActivity3.onEpisodeTileClick with the activity captured at
 * construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class Player3MainClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public Player3MainClickListener(VideoPlayerActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onEpisodeTileClick(this.activity, view);
    }
}
