/*
 * Forwards clicks to VideoPlayerLocalActivity4.onAnchorViewClick with a view fixed at
 * construction, the activity, and the view that was clicked.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class LocalPlayer4ViewClickListener implements View.OnClickListener {
    public final View view;
    public final VideoPlayerLocalActivity4 activity;

    public LocalPlayer4ViewClickListener(View view, VideoPlayerLocalActivity4 activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // this.view is the stored view, distinct from the parameter of the same name that holds
        // the clicked view.
        VideoPlayerLocalActivity4.onAnchorViewClick(this.view, this.activity, view);
    }
}
