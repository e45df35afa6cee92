/*
 * Routes a view click to VideoPlayerActivity4.onLoadDataThirdClick with the activity stored at
 * construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity4FourthClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4FourthClickListener(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void onClick(View view) {
        // Although the class is named Fourth, the target is onLoadDataThirdClick, so match
        // listeners by target rather than by name.
        VideoPlayerActivity4.onLoadDataThirdClick(this.activity, view);
    }
}
