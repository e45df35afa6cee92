/*
 * Handles the swipe-to-refresh gesture on the account flow screen. Each refresh passes the
 * activity captured at construction to AccountFlowActivity.refreshFlowData.
 */
package com.privetia.app.ui.share;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class AccountFlowRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AccountFlowActivity activity;

    public AccountFlowRefreshListener(AccountFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        AccountFlowActivity.refreshFlowData(activity);
    }
}
