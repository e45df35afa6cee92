/*
 * SmartRefreshLayout pull-to-refresh listener. It passes the held ThemeListActivity and the
 * RefreshLayout that fired to the static ThemeListActivity.refreshList method.
 */
package com.privetia.app.ui.theme;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;


public final class ThemeListRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final ThemeListActivity activity;

    public ThemeListRefreshListener(ThemeListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        ThemeListActivity.refreshList(this.activity, layout);
    }
}
