/*
 * Handles the swipe-to-refresh gesture on the invitation list. Each refresh passes the fragment
 * captured at construction to InvitationListFragment.runRequestFirstPage.
 */
package com.privetia.app.ui.point;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public final class InvitationListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final InvitationListFragment fragment;

    public InvitationListRefreshListener(InvitationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        InvitationListFragment.runRequestFirstPage(fragment);
    }
}
