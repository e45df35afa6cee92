/*
 * Implements the adapter library's load-more callback, so each load-more request calls
 * SocialFeedFragment.onLoadMoreClick with the fragment bound at construction.
 */
package com.privetia.app.ui.social;


import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class SocialFeedLoadMoreListener implements OnLoadMoreListener {
    public final SocialFeedFragment fragment;

    public SocialFeedLoadMoreListener(SocialFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        SocialFeedFragment.onLoadMoreClick(this.fragment);
    }
}
