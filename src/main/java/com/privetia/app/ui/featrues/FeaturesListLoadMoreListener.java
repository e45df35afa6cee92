/*
 * Load-more listener for the list adapter. Each time the adapter asks for the next page, it calls
 * FeaturesListActivity.loadMore with the activity captured at construction.
 */
package com.privetia.app.ui.featrues;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;


public final class FeaturesListLoadMoreListener implements OnLoadMoreListener {
    public final FeaturesListActivity activity;

    public FeaturesListLoadMoreListener(FeaturesListActivity featuresListActivity) {
        this.activity = featuresListActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        FeaturesListActivity.loadMore(this.activity);
    }
}
