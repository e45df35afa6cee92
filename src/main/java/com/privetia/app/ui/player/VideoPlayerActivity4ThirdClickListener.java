/*
 * Routes a view click to VideoPlayerActivity4.onLoadDataSecondClick with the activity stored at
 * construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity4ThirdClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4ThirdClickListener(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void onClick(View view) {
        // Although the class is named Third, the target is onLoadDataSecondClick, so match
        // listeners by target rather than by name.
        VideoPlayerActivity4.onLoadDataSecondClick(this.activity, view);
    }
}
