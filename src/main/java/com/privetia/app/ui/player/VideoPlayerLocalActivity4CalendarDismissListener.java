package com.privetia.app.ui.player;

import android.widget.PopupWindow;

import java.util.Calendar;

/**
 * Unlike handlePopupDismiss, onPopupDismiss receives the activity captured at construction.
 */
public final class VideoPlayerLocalActivity4CalendarDismissListener implements PopupWindow.OnDismissListener {
    public final VideoPlayerLocalActivity4 activity;

    public VideoPlayerLocalActivity4CalendarDismissListener(VideoPlayerLocalActivity4 videoPlayerLocalActivity4) {
        this.activity = videoPlayerLocalActivity4;
        Calendar.getInstance();
    }

    @Override
    public final void onDismiss() {
        VideoPlayerLocalActivity4.onPopupDismiss(this.activity);
        Calendar.getInstance();
    }
}
