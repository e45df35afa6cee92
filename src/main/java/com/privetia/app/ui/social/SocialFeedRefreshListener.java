/*
 * Handles swipe-to-refresh by calling SocialFeedFragment.onRetryClick for the bound fragment, so a
 * pull to refresh takes the same path as a retry.
 */
package com.privetia.app.ui.social;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SocialFeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SocialFeedFragment fragment;

    public SocialFeedRefreshListener(SocialFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        SocialFeedFragment.onRetryClick(this.fragment);
    }
}
