/*
 * Click listener bound to one VideoPlayerLocalActivity3. Each click forwards that activity and the
 * clicked view to VideoPlayerLocalActivity3.onPlayerClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerLocalActivity3ClickListener2 implements View.OnClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public VideoPlayerLocalActivity3ClickListener2(VideoPlayerLocalActivity3 videoPlayerLocalActivity3) {
        this.activity = videoPlayerLocalActivity3;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity3.onPlayerClick(this.activity, view);
    }
}
