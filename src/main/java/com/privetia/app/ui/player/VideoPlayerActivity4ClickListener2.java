/*
 * Click listener bound to one VideoPlayerActivity4. Each click calls
 * VideoPlayerActivity4.onPlayerClick with that activity and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity4ClickListener2 implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4ClickListener2(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity4.onPlayerClick(this.activity, view);
    }
}
