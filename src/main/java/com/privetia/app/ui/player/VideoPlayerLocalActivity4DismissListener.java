/*
 * Adapts a PopupWindow dismissal to a call to VideoPlayerLocalActivity4.exitFullScreen with the
 * activity captured at construction.
 */
package com.privetia.app.ui.player;

import android.widget.PopupWindow;

public final class VideoPlayerLocalActivity4DismissListener implements PopupWindow.OnDismissListener {
    public final VideoPlayerLocalActivity4 activity;

    public VideoPlayerLocalActivity4DismissListener(VideoPlayerLocalActivity4 videoPlayerLocalActivity4) {
        this.activity = videoPlayerLocalActivity4;
    }

    @Override
    public final void onDismiss() {
        // This runs on every dismissal of the popup this listener is attached to, whatever closed
        // it.
        VideoPlayerLocalActivity4.exitFullScreen(this.activity);
    }
}
