/*
 * Adapter item-click listener that routes each tap to FeaturesListActivity.onItemClicked with the
 * captured activity, the adapter, the tapped view and its position.
 */
package com.privetia.app.ui.featrues;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;


public final class FeaturesListItemClickListener implements OnItemClickListener {
    public final FeaturesListActivity activity;

    public FeaturesListItemClickListener(FeaturesListActivity featuresListActivity) {
        this.activity = featuresListActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The int is the adapter position of the tapped item and is passed through unchanged.
        FeaturesListActivity.onItemClicked(this.activity, baseQuickAdapter, view, i);
    }
}
