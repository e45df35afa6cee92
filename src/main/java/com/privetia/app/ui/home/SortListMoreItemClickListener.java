/*
 * Adapter item-click listener that routes each tap to SortListMoreActivity.onItemClicked with the
 * captured activity, the adapter, the tapped view and its position.
 */
package com.privetia.app.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;


public final class SortListMoreItemClickListener implements OnItemClickListener {
    public final SortListMoreActivity activity;

    public SortListMoreItemClickListener(SortListMoreActivity sortListMoreActivity) {
        this.activity = sortListMoreActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The int is the adapter position of the tapped item and is passed through unchanged.
        SortListMoreActivity.onItemClicked(this.activity, baseQuickAdapter, view, i);
    }
}
