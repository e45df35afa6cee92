/*
 * Click listener that forwards each click and its view to
 * VideoPlayerLocalActivity3.onEnterLandscape for the activity captured at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class LocalPlayer3ClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public LocalPlayer3ClickListener(VideoPlayerLocalActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity3.onEnterLandscape(this.activity, view);
    }
}
