/*
 * Pull-to-refresh listener for the smart refresh layout. Each refresh gesture calls
 * ChannelFragment.refresh with the fragment captured at construction and the RefreshLayout that
 * raised the event.
 */
package com.privetia.app.ui.home;


import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ChannelRefreshListener implements OnRefreshListener {
    public final ChannelFragment fragment;

    public ChannelRefreshListener(ChannelFragment channelFragment) {
        this.fragment = channelFragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        ChannelFragment.refresh(this.fragment, refreshLayout);
    }
}
