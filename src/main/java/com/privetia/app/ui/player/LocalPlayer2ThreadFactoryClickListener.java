/*
 * Passes every click, with the clicked view, to VideoPlayerLocalActivity2.advertClick along with
 * the activity supplied at construction; no other state is held.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class LocalPlayer2ThreadFactoryClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity2 activity;

    public LocalPlayer2ThreadFactoryClickListener(VideoPlayerLocalActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity2.advertClick(this.activity, view);
    }
}
