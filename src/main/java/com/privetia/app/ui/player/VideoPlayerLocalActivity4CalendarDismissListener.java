/*
 * PopupWindow dismiss callback that calls VideoPlayerLocalActivity4.onPopupDismiss with the
 * activity bound at construction; the PopupWindow callback supplies no arguments, so only the
 * activity is passed.
 */
package com.privetia.app.ui.player;

import android.widget.PopupWindow;


public final class VideoPlayerLocalActivity4CalendarDismissListener implements PopupWindow.OnDismissListener {
    public final VideoPlayerLocalActivity4 activity;

    public VideoPlayerLocalActivity4CalendarDismissListener(VideoPlayerLocalActivity4 videoPlayerLocalActivity4) {
        this.activity = videoPlayerLocalActivity4;
    }

    @Override
    public final void onDismiss() {
        VideoPlayerLocalActivity4.onPopupDismiss(this.activity);
    }
}
