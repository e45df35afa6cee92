/*
 * A load-more listener for a BaseRecyclerViewAdapterHelper adapter. Whenever the adapter's
 * load-more module fires, it calls ShareDetailNewActivity.relayLoadMore with the bound activity.
 */
package com.privetia.app.ui.share;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;


public final class RelayLoadMoreListener implements OnLoadMoreListener {
    public final ShareDetailNewActivity activity;

    public RelayLoadMoreListener(ShareDetailNewActivity shareDetailNewActivity) {
        this.activity = shareDetailNewActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        ShareDetailNewActivity.relayLoadMore(this.activity);
    }
}
