/*
 * Clicks are passed to VideoPlayerLocalActivity4.onResourcesClick along with the activity supplied
 * at construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class LocalPlayer4ClickListener2 implements View.OnClickListener {
    public final VideoPlayerLocalActivity4 activity;

    public LocalPlayer4ClickListener2(VideoPlayerLocalActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity4.onResourcesClick(this.activity, view);
    }
}
