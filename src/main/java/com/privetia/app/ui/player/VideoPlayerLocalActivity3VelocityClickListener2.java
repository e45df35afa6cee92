/*
 * Click listener forwarding to VideoPlayerLocalActivity3.onStopDlnaCast, supplying the activity
 * fixed at construction and the clicked view; the listener holds no other state.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerLocalActivity3VelocityClickListener2 implements View.OnClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public VideoPlayerLocalActivity3VelocityClickListener2(VideoPlayerLocalActivity3 videoPlayerLocalActivity3) {
        this.activity = videoPlayerLocalActivity3;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity3.onStopDlnaCast(this.activity, view);
    }
}
