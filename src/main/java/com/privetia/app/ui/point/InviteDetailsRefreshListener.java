/*
 * Handles the swipe-to-refresh gesture on the invite details screen. Every refresh hands the
 * fragment captured at construction to InviteDetailsFragment.onRefreshRequested.
 */
package com.privetia.app.ui.point;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public final class InviteDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final InviteDetailsFragment fragment;

    public InviteDetailsRefreshListener(InviteDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        InviteDetailsFragment.onRefreshRequested(fragment);
    }
}
