/*
 * Click listener that passes the VideoPlayerLocalActivity3 captured at construction and the
 * clicked view to the static VideoPlayerLocalActivity3.onOpenProjectionPanel method on every
 * click.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerLocalActivity3ClickListener4 implements View.OnClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public VideoPlayerLocalActivity3ClickListener4(VideoPlayerLocalActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoPlayerLocalActivity3.onOpenProjectionPanel(this.activity, v);
    }
}
