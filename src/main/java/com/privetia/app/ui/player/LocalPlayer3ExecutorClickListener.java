/*
 * Click listener bound to one VideoPlayerLocalActivity3. Every click calls
 * VideoPlayerLocalActivity3.onPlayNextEpisode with that activity and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class LocalPlayer3ExecutorClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public LocalPlayer3ExecutorClickListener(VideoPlayerLocalActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity3.onPlayNextEpisode(this.activity, view);
    }
}
