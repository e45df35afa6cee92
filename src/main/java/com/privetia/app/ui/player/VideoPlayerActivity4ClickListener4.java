/*
 * Click listener that calls VideoPlayerActivity4.onClickAction with the activity captured at
 * construction and the view that was clicked.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity4ClickListener4 implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4ClickListener4(VideoPlayerActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoPlayerActivity4.onClickAction(this.activity, v);
    }
}
