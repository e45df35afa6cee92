package com.privetia.app.ui.player;

import android.view.View;

/**
 * Routes clicks to VideoPlayerActivity4.onPlayerBackClick, with the captured activity first and
 * the clicked view second.
 */
public final class PlayerBackClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 $this_apply;

    public PlayerBackClickListener(VideoPlayerActivity4 videoPlayerActivity4) {
        this.$this_apply = videoPlayerActivity4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerActivity4.onPlayerBackClick(this.$this_apply, view);
    }
}
