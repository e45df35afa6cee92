/*
 * Bridges the refresh layout's pull-to-refresh callback to the static
 * CollectActivity.forwardRefresh, passing the stored activity and the RefreshLayout instance that
 * fired the refresh.
 */
package com.privetia.app.ui.mine;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class CollectRefreshListener implements OnRefreshListener {
    public final CollectActivity activity;

    public CollectRefreshListener(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        CollectActivity.forwardRefresh(this.activity, refreshLayout);
    }
}
