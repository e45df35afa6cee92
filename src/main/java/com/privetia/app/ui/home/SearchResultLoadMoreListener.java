/*
 * Load-more listener for the result list adapter. Each request for the next page calls
 * SearchResultFragment.loadMore with the fragment captured at construction.
 */
package com.privetia.app.ui.home;


import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class SearchResultLoadMoreListener implements OnLoadMoreListener {
    public final SearchResultFragment fragment;

    public SearchResultLoadMoreListener(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        SearchResultFragment.loadMore(this.fragment);
    }
}
