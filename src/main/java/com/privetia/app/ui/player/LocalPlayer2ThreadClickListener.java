/*
 * Click listener bound to one VideoPlayerLocalActivity2. Every click calls the static
 * VideoPlayerLocalActivity2.stopDlnaClick with that activity and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class LocalPlayer2ThreadClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity2 activity;

    public LocalPlayer2ThreadClickListener(VideoPlayerLocalActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity2.stopDlnaClick(this.activity, view);
    }
}
