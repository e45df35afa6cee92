package com.privetia.app.ui.player;

import android.view.View;

/**
 * Forwards each click to VideoPlayerActivity3.onPlayerActivityClick, passing the activity captured
 * at construction and then the clicked view.
 */
public final class PlayerActivityClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 $this_apply;

    public PlayerActivityClickListener(VideoPlayerActivity3 videoPlayerActivity3) {
        this.$this_apply = videoPlayerActivity3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerActivity3.onPlayerActivityClick(this.$this_apply, view);
    }
}
