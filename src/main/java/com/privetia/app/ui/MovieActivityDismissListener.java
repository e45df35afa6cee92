package com.privetia.app.ui;

import android.os.Parcel;
import android.widget.PopupWindow;

/**
 * Forwards popup dismissal to MovieActivity.onPopupDismiss. It holds the activity strongly while
 * the popup keeps this listener.
 */
public final class MovieActivityDismissListener implements PopupWindow.OnDismissListener {
    public final MovieActivity activity;

    public MovieActivityDismissListener(MovieActivity movieActivity) {
        this.activity = movieActivity;
        Parcel.obtain();
    }

    @Override
    public final void onDismiss() {
        MovieActivity.onPopupDismiss(this.activity);
        Parcel.obtain();
    }
}
