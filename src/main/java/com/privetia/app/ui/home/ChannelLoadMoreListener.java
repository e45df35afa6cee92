/*
 * Load-more listener for the smart refresh layout that passes the RefreshLayout to the static
 * ChannelFragment.loadMore. Unlike the refresh listener, it captures no fragment.
 */
package com.privetia.app.ui.home;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;


public final class ChannelLoadMoreListener implements OnLoadMoreListener {
    public ChannelLoadMoreListener() {
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ChannelFragment.loadMore(refreshLayout);
    }
}
