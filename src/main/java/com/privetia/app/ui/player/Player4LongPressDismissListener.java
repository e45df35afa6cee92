/*
 * When the PopupWindow is dismissed, calls VideoPlayerActivity4.onActivityPopupDismiss with the
 * stored activity, since the dismiss callback itself supplies no arguments.
 */
package com.privetia.app.ui.player;

import android.widget.PopupWindow;

public final class Player4LongPressDismissListener implements PopupWindow.OnDismissListener {
    public final VideoPlayerActivity4 activity;

    public Player4LongPressDismissListener(VideoPlayerActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        VideoPlayerActivity4.onActivityPopupDismiss(this.activity);
    }
}
