/*
 * Delegates View clicks to VideoPlayerLocalActivity3.onDismissResourcesPanel, passing the activity
 * captured at construction and the clicked view; it holds no other state.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerLocalActivity3ClickListener3 implements View.OnClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public VideoPlayerLocalActivity3ClickListener3(VideoPlayerLocalActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity3.onDismissResourcesPanel(this.activity, view);
    }
}
