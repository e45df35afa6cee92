/*
 * Binds a fixed source index to a click: onClick forwards the activity, the index given at
 * construction and the clicked view to
 * VideoPlayerActivity4$initSourceAndPlayListIndicator$1.onIndicatorClick.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class ResourceIndexClickListener implements View.OnClickListener {
    public final int index;
    public final VideoPlayerActivity4 activity;

    public ResourceIndexClickListener(VideoPlayerActivity4 videoPlayerActivity4, int i) {
        this.activity = videoPlayerActivity4;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerActivity4$initSourceAndPlayListIndicator$1.onIndicatorClick(this.activity, this.index, view);
    }
}
