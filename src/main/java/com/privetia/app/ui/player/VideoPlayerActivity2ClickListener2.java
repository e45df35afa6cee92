/*
 * Click listener bound to one VideoPlayerActivity2. Each click calls
 * VideoPlayerActivity2.onPlayerClick with that activity and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity2ClickListener2 implements View.OnClickListener {
    public final VideoPlayerActivity2 activity;

    public VideoPlayerActivity2ClickListener2(VideoPlayerActivity2 videoPlayerActivity2) {
        this.activity = videoPlayerActivity2;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity2.onPlayerClick(this.activity, view);
    }
}
