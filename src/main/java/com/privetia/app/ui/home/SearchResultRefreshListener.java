/*
 * Pull-to-refresh listener that forwards the held SearchResultFragment and the RefreshLayout that
 * fired to SearchResultFragment.onRefreshRequested, and keeps no other state.
 */
package com.privetia.app.ui.home;


import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class SearchResultRefreshListener implements OnRefreshListener {
    public final SearchResultFragment fragment;

    public SearchResultRefreshListener(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        SearchResultFragment.onRefreshRequested(this.fragment, it);
    }
}
