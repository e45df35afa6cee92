package com.privetia.app.ui;

import android.widget.PopupWindow;

/**
 * Forwards popup dismissal to MovieActivity.onPopupDismissed. It holds the activity strongly
 * while the popup keeps this listener.
 */
public final class MovieActivityDismissListener implements PopupWindow.OnDismissListener {
    public final MovieActivity activity;

    public MovieActivityDismissListener(MovieActivity movieActivity) {
        this.activity = movieActivity;
    }

    @Override
    public final void onDismiss() {
        MovieActivity.onPopupDismissed(this.activity);
    }
}
