/*
 * Click listener bound to one VideoPlayerActivity3. Each click forwards that activity and the
 * clicked view to VideoPlayerActivity3.onYieldClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity3YieldClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3YieldClickListener(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onYieldClick(this.activity, view);
    }
}
