/*
 * Load-more callback from the quick adapter library, bound to one MovieListFragment. Each
 * load-more event passes only that fragment to MovieListFragment.handleLoadMore, because the event
 * itself carries no arguments.
 */
package com.privetia.app.ui.explore;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class MovieListFragmentLoadMoreListener implements OnLoadMoreListener {
    public final MovieListFragment fragment;

    public MovieListFragmentLoadMoreListener(MovieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        MovieListFragment.handleLoadMore(fragment);
    }
}
