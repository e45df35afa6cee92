/*
 * Forwards View clicks to VideoPlayerActivity4.onButtonClick, passing the activity captured at
 * construction followed by the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity4ClickListener3 implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4ClickListener3(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity4.onButtonClick(this.activity, view);
    }
}
