/*
 * Routes each click to VideoPlayerLocalActivity3.onFinishWithResult with the activity given to the
 * constructor and the view that was clicked; nothing else is stored.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerLocalActivity3TimeClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public VideoPlayerLocalActivity3TimeClickListener(VideoPlayerLocalActivity3 videoPlayerLocalActivity3) {
        this.activity = videoPlayerLocalActivity3;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity3.onFinishWithResult(this.activity, view);
    }
}
