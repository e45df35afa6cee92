/*
 * Forwards each View click to VideoPlayerActivity2.forwardA1Click with the activity captured at
 * construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity2ClickListener3 implements View.OnClickListener {
    public final VideoPlayerActivity2 activity;

    public VideoPlayerActivity2ClickListener3(VideoPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity2.forwardA1Click(this.activity, view);
    }
}
