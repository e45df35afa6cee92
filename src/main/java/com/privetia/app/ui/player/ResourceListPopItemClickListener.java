/*
 * Bridges the adapter's item-click callback to ResourceListPop.onResourceItemClick, putting the
 * pop captured at construction ahead of the adapter's arguments.
 */
package com.privetia.app.ui.player;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;


public final class ResourceListPopItemClickListener implements OnItemClickListener {
    public final ResourceListPop pop;

    public ResourceListPopItemClickListener(ResourceListPop resourceListPop) {
        this.pop = resourceListPop;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter, the clicked item view and its adapter position are handed over unchanged
        // after the pop.
        ResourceListPop.onResourceItemClick(this.pop, baseQuickAdapter, view, i);
    }
}
