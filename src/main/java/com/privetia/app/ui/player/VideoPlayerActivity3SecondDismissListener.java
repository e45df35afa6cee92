/*
 * Adapts a PopupWindow dismissal to VideoPlayerActivity3.onLoadDataPopupDismiss, using the
 * activity captured at construction.
 */
package com.privetia.app.ui.player;

import android.widget.PopupWindow;

public final class VideoPlayerActivity3SecondDismissListener implements PopupWindow.OnDismissListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3SecondDismissListener(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final void onDismiss() {
        // The popup callback carries no arguments, so only the stored activity is passed.
        VideoPlayerActivity3.onLoadDataPopupDismiss(this.activity);
    }
}
