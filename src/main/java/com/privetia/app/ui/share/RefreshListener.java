/*
 * A pull-to-refresh hook for a SmartRefreshLayout. When the user pulls to refresh, the bound
 * ShareDetailsFragment and the RefreshLayout that fired go to onRefreshStatic.
 */
package com.privetia.app.ui.share;


import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {
    public final ShareDetailsFragment fragment;

    public RefreshListener(ShareDetailsFragment shareDetailsFragment) {
        this.fragment = shareDetailsFragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The RefreshLayout is forwarded as received, so the handler works on the same layout that
        // started the refresh.
        ShareDetailsFragment.onRefreshStatic(this.fragment, refreshLayout);
    }
}
