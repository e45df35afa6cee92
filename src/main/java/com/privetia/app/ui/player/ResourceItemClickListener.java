/*
 * Item-click listener for a BaseQuickAdapter list: it forwards the activity captured at
 * construction, then the adapter, the clicked view and the item position to
 * PlayResourceListActivity.onResourceItemClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ResourceItemClickListener implements OnItemClickListener {
    public final PlayResourceListActivity activity;

    public ResourceItemClickListener(PlayResourceListActivity playResourceListActivity) {
        this.activity = playResourceListActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position comes from the adapter and is passed on unchanged.
        PlayResourceListActivity.onResourceItemClick(this.activity, baseQuickAdapter, view, i);
    }
}
