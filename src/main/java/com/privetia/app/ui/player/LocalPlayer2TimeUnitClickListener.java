/*
 * Sends each click to VideoPlayerLocalActivity2.clearDownloadClick, pairing the clicked view with
 * the activity fixed at construction; the listener holds nothing else.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class LocalPlayer2TimeUnitClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity2 activity;

    public LocalPlayer2TimeUnitClickListener(VideoPlayerLocalActivity2 activity) {
        this.activity = activity;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerLocalActivity2.clearDownloadClick(this.activity, view);
    }
 }
