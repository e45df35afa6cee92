/*
 * Handles the swipe-to-refresh gesture on the invited detail screen. Each refresh hands the
 * activity captured at construction to InvitedDetailActivity.onRefreshBridge.
 */
package com.privetia.app.ui.share;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class InvitedDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final InvitedDetailActivity activity;

    public InvitedDetailRefreshListener(InvitedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        InvitedDetailActivity.onRefreshBridge(activity);
    }
}
