/*
 * Swipe-to-refresh listener for an AndroidX SwipeRefreshLayout. Each refresh gesture calls
 * Recommend2Fragment.refresh with the captured fragment. Unlike the smart-refresh listeners, no
 * layout is passed.
 */
package com.privetia.app.ui.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public final class Recommend2RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Recommend2Fragment fragment;

    public Recommend2RefreshListener(Recommend2Fragment recommend2Fragment) {
        this.fragment = recommend2Fragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        Recommend2Fragment.refresh(this.fragment);
    }
}
