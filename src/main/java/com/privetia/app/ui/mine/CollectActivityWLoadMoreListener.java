/*
 * Load-more listener for the BaseRecyclerViewAdapterHelper adapter: when the adapter requests more
 * items it calls CollectActivity.forwardLoadMore with the captured activity.
 */
package com.privetia.app.ui.mine;


import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class CollectActivityWLoadMoreListener implements OnLoadMoreListener {
    public final CollectActivity activity;

    public CollectActivityWLoadMoreListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        CollectActivity.forwardLoadMore(this.activity);
    }
}
