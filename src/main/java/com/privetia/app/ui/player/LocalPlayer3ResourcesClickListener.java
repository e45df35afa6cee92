/*
 * Forwards clicks to VideoPlayerLocalActivity3.onHideResourcesPanel with the activity stored at
 * construction and the clicked view; it keeps no other state.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class LocalPlayer3ResourcesClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public LocalPlayer3ResourcesClickListener(VideoPlayerLocalActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity3.onHideResourcesPanel(this.activity, view);
    }
}
