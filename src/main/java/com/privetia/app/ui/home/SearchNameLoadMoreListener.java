/*
 * BaseQuickAdapter load-more listener whose callback has no arguments, so only the stored fragment
 * is passed to SearchNameResultFragment.onLoadMore.
 */
package com.privetia.app.ui.home;


import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class SearchNameLoadMoreListener implements OnLoadMoreListener {
    public final SearchNameResultFragment fragment;

    public SearchNameLoadMoreListener(SearchNameResultFragment searchNameResultFragment) {
        this.fragment = searchNameResultFragment;
    }

    @Override
    public final void onLoadMore() {
        SearchNameResultFragment.onLoadMore(this.fragment);
    }
}
