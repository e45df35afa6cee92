/*
 * Click listener bound to one VideoPlayerActivity2. Each click forwards that activity and the
 * clicked view to VideoPlayerActivity2.onLocaleClick.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class VideoPlayerActivity2LocaleClickListener implements View.OnClickListener {
    public final VideoPlayerActivity2 activity;

    public VideoPlayerActivity2LocaleClickListener(VideoPlayerActivity2 videoPlayerActivity2) {
        this.activity = videoPlayerActivity2;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity2.onLocaleClick(this.activity, view);
    }
}
