/*
 * Stateless PopupWindow dismiss callback that calls the static, argument-free
 * VideoPlayerLocalActivity4.handlePopupDismiss.
 */
package com.privetia.app.ui.player;

import android.widget.PopupWindow;

public final class VideoPlayerLocalActivity4DismissListener2 implements PopupWindow.OnDismissListener {
    public VideoPlayerLocalActivity4DismissListener2() {
    }

    @Override
    public final void onDismiss() {
        VideoPlayerLocalActivity4.handlePopupDismiss();
    }
}
