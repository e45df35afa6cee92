/*
 * BaseQuickAdapter item-click listener. It passes the held ThemeDetailActivity, the adapter, the
 * clicked view and the item position unchanged to the static
 * ThemeDetailActivity.onAdapterItemClick method.
 */
package com.privetia.app.ui.theme;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;


public final class ThemeDetailItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ThemeDetailActivity activity;

    public ThemeDetailItemClickListener(ThemeDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        ThemeDetailActivity.onAdapterItemClick(this.activity, adapter, view, i);
    }
}
