/*
 * Binds a fixed playlist index to a click: onClick forwards the activity, the index given at
 * construction and the clicked view to
 * VideoPlayerLocalActivity3$updatePlayList$1.onPlayListItemClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class LocalPlayListItemClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so each item needs its own listener instance.
     */
    public final int index;
    public final VideoPlayerLocalActivity3 activity;

    public LocalPlayListItemClickListener(VideoPlayerLocalActivity3 videoPlayerLocalActivity3, int i) {
        this.activity = videoPlayerLocalActivity3;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerLocalActivity3$updatePlayList$1.onPlayListItemClick(this.activity, this.index, view);
    }
}
