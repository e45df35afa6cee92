package com.privetia.app.ui.share;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.concurrent.TimeUnit;

/**
 * Load-more callback that relays to ShareDetailNewActivity's static handler with the activity
 * captured at construction.
 */
public final class RelayLoadMoreListener implements OnLoadMoreListener {
    public final ShareDetailNewActivity activity;

    public RelayLoadMoreListener(ShareDetailNewActivity shareDetailNewActivity) {
        this.activity = shareDetailNewActivity;
        TimeUnit.values();
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        ShareDetailNewActivity.relayLoadMore(this.activity);
        TimeUnit.values();
    }
}
