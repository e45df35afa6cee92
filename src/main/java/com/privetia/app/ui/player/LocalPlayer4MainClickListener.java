/*
 * Routes each click to VideoPlayerLocalActivity4.onControlViewClick, pairing the clicked view with
 * the activity captured at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class LocalPlayer4MainClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity4 activity;

    public LocalPlayer4MainClickListener(VideoPlayerLocalActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity4.onControlViewClick(this.activity, view);
    }
}
