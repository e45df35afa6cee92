/*
 * Each click is routed to VideoPlayerActivity3.onFullScreenClick along with the activity fixed at
 * construction and the clicked view; the listener holds nothing else.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity3ClickListener2 implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3ClickListener2(VideoPlayerActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onFullScreenClick(this.activity, view);
    }
}
