/*
 * Click listener bound to one VideoPlayerLocalActivity4. Every click calls
 * VideoPlayerLocalActivity4.onFirstButtonClick with that activity and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class LocalPlayer4CalendarClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity4 activity;

    public LocalPlayer4CalendarClickListener(VideoPlayerLocalActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity4.onFirstButtonClick(this.activity, view);
    }
}
