/*
 * Click listener that forwards each click and its view to
 * VideoPlayerLocalActivity4.onPlayerViewClick for the activity captured at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class LocalPlayer4ClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity4 activity;

    public LocalPlayer4ClickListener(VideoPlayerLocalActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity4.onPlayerViewClick(this.activity, view);
    }
}
