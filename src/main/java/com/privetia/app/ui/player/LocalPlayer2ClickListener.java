/*
 * Click listener that forwards each click and the clicked view to
 * VideoPlayerLocalActivity2.backClick for the captured activity.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class LocalPlayer2ClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity2 activity;

    public LocalPlayer2ClickListener(VideoPlayerLocalActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity2.backClick(this.activity, view);
    }
}
