/*
 * Click listener that forwards each click to VideoPlayerActivity3.onPlayClick, passing the
 * activity captured at construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity3ClickListener3 implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3ClickListener3(VideoPlayerActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoPlayerActivity3.onPlayClick(this.activity, v);
    }
}
