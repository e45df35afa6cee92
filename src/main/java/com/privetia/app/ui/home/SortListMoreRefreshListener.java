/*
 * Pull-to-refresh listener for the smart refresh layout. Each refresh gesture calls
 * SortListMoreActivity.refresh with the activity captured at construction and the RefreshLayout
 * that raised the event.
 */
package com.privetia.app.ui.home;


import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class SortListMoreRefreshListener implements OnRefreshListener {
    public final SortListMoreActivity activity;

    public SortListMoreRefreshListener(SortListMoreActivity sortListMoreActivity) {
        this.activity = sortListMoreActivity;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        SortListMoreActivity.refresh(this.activity, refreshLayout);
    }
}
