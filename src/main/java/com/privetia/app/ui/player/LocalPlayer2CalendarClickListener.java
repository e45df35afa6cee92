/*
 * Forwards each click to VideoPlayerLocalActivity2.cancelDownloadClick together with the activity
 * captured at construction and the clicked view; it holds no other state.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class LocalPlayer2CalendarClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity2 activity;

    public LocalPlayer2CalendarClickListener(VideoPlayerLocalActivity2 activity) {
        this.activity = activity;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerLocalActivity2.cancelDownloadClick(this.activity, view);
    }
 }
