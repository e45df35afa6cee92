/*
 * Delegates each click to VideoPlayerActivity3.onOrientationClick, supplying the stored activity
 * and the view that was clicked; no state beyond the activity is kept.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity3ResourcesClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3ResourcesClickListener(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onOrientationClick(this.activity, view);
    }
}
