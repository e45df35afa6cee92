package com.privetia.app.ui.player;

import android.view.View;

/**
 * Forwards clicks to VideoPlayerLocalActivity3.onLocalPlayerClick, passing the activity captured
 * at construction followed by the clicked view.
 */
public final class LocalPlayerClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity3 $this_apply;

    public LocalPlayerClickListener(VideoPlayerLocalActivity3 videoPlayerLocalActivity3) {
        this.$this_apply = videoPlayerLocalActivity3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerLocalActivity3.onLocalPlayerClick(this.$this_apply, view);
    }
}
