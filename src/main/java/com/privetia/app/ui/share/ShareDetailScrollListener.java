/*
 * Relays ConsecutiveScrollerLayout scroll changes to ShareDetailActivity.forwardScrollChanged.
 * Each callback passes the activity held since construction, the view, the new and previous scroll
 * Y, and the scroll state.
 */
package com.privetia.app.ui.share;

import android.view.View;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public final class ShareDetailScrollListener implements ConsecutiveScrollerLayout.OnScrollChangeListener {
    public final ShareDetailActivity activity;

    public ShareDetailScrollListener(ShareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollY, int oldScrollY, int scrollState) {
        ShareDetailActivity.forwardScrollChanged(activity, view, scrollY, oldScrollY, scrollState);
    }
}
