/*
 * Routes a view click to VideoPlayerActivity4.onLoadDataClick with the activity stored at
 * construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity4SecondClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4SecondClickListener(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void onClick(View view) {
        // The activity comes first and the clicked view second; nothing is checked before the
        // call.
        VideoPlayerActivity4.onLoadDataClick(this.activity, view);
    }
}
