/*
 * Clicks go to VideoPlayerLocalActivity3.onToggleResizeMode with the activity captured at
 * construction and the clicked view; no other state is kept.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class LocalPlayer3ClickListener2 implements View.OnClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public LocalPlayer3ClickListener2(VideoPlayerLocalActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity3.onToggleResizeMode(this.activity, view);
    }
}
