/*
 * Click listener bound to one VideoPlayerActivity3. Each click forwards that activity and the
 * clicked view to VideoPlayerActivity3.onTimeClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity3TimeClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3TimeClickListener(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onTimeClick(this.activity, view);
    }
}
