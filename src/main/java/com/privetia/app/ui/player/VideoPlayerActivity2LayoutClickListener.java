/*
 * Forwards a click to VideoPlayerActivity2.forwardRelativeClick with a RelativeLayout and the
 * activity, both fixed at construction, plus the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;
import android.widget.RelativeLayout;


public final class VideoPlayerActivity2LayoutClickListener implements View.OnClickListener {
    public final RelativeLayout rlPlayNext;
    public final VideoPlayerActivity2 activity;

    public VideoPlayerActivity2LayoutClickListener(RelativeLayout relativeLayout, VideoPlayerActivity2 videoPlayerActivity2) {
        this.rlPlayNext = relativeLayout;
        this.activity = videoPlayerActivity2;
    }

    @Override
    public final void onClick(View view) {
        // The order here is layout, activity, view, unlike the listeners that pass the activity
        // first.
        VideoPlayerActivity2.forwardRelativeClick(this.rlPlayNext, this.activity, view);
    }
}
