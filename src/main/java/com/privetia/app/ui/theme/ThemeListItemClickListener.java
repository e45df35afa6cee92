/*
 * BaseQuickAdapter item-click listener. It passes the held ThemeListActivity, the adapter, the
 * clicked view and the item position unchanged to the static ThemeListActivity.onItemClick method.
 */
package com.privetia.app.ui.theme;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ThemeListItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ThemeListActivity activity;

    public ThemeListItemClickListener(ThemeListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        ThemeListActivity.onItemClick(this.activity, adapter, view, i);
    }
}
