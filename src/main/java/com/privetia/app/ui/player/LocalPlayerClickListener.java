/*
 * Click listener that forwards to the static VideoPlayerLocalActivity3.onLocalPlayerClick, passing
 * the activity captured at construction followed by the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class LocalPlayerClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public LocalPlayerClickListener(VideoPlayerLocalActivity3 videoPlayerLocalActivity3) {
        this.activity = videoPlayerLocalActivity3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerLocalActivity3.onLocalPlayerClick(this.activity, view);
    }
}
