/*
 * Item-click listener for BaseQuickAdapter lists. Each tap hands the adapter, the tapped child
 * view and its position i, together with the stored CollectActivity, to the static
 * CollectActivity.forwardItemClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;


public final class CollectItemClickListener implements OnItemClickListener {
    public final CollectActivity activity;

    public CollectItemClickListener(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CollectActivity.forwardItemClick(this.activity, baseQuickAdapter, view, i);
    }
}
