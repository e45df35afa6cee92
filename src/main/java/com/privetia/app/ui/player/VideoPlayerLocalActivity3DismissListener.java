/*
 * Adapts a PopupWindow dismissal to VideoPlayerLocalActivity3.onPopupDismissed, using the activity
 * captured at construction.
 */
package com.privetia.app.ui.player;

import android.widget.PopupWindow;

public final class VideoPlayerLocalActivity3DismissListener implements PopupWindow.OnDismissListener {
    public final VideoPlayerLocalActivity3 activity;

    public VideoPlayerLocalActivity3DismissListener(VideoPlayerLocalActivity3 videoPlayerLocalActivity3) {
        this.activity = videoPlayerLocalActivity3;
    }

    @Override
    public final void onDismiss() {
        // The popup callback has no arguments, so the stored activity is the only context passed.
        VideoPlayerLocalActivity3.onPopupDismissed(this.activity);
    }
}
