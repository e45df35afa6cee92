/*
 * Stateless: each PopupWindow dismissal simply triggers the no-argument
 * VideoPlayerActivity4.onPopupDismiss.
 */
package com.privetia.app.ui.player;

import android.widget.PopupWindow;

public final class Player4PopupDismissListener implements PopupWindow.OnDismissListener {
    public Player4PopupDismissListener() {
    }

    @Override
    public final void onDismiss() {
        VideoPlayerActivity4.onPopupDismiss();
    }
}
