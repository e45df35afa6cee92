package com.privetia.app.ui.player;

import android.view.View;

import java.util.Calendar;

/**
 * Routes clicks to VideoPlayerLocalActivity4.onLocalPlayerDateClick with the bound activity
 * followed by the clicked view.
 */
public final class LocalPlayerDateClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity4 $this_apply;

    public LocalPlayerDateClickListener(VideoPlayerLocalActivity4 videoPlayerLocalActivity4) {
        this.$this_apply = videoPlayerLocalActivity4;
        Calendar.getInstance();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerLocalActivity4.onLocalPlayerDateClick(this.$this_apply, view);
        Calendar.getInstance();
    }
}
