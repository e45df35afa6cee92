/*
 * Load-more listener for a BaseQuickAdapter list; each time the adapter asks for more items, it
 * calls CollectionVideoFragment.triggerLoadMore with the stored fragment and does nothing else.
 */
package com.privetia.app.ui.collection;


import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final /* synthetic */ class CollectionVideoLoadMoreListener implements OnLoadMoreListener {
    public final /* synthetic */ CollectionVideoFragment fragment;

    public CollectionVideoLoadMoreListener(CollectionVideoFragment collectionVideoFragment) {
        this.fragment = collectionVideoFragment;
    }


    @Override
    public final void onLoadMore() {
        CollectionVideoFragment.triggerLoadMore(this.fragment);
    }
}
