/*
 * Adapts the list adapter's item-click callback to ResourceListDialog.onResourceItemClick, putting
 * the dialog captured at construction ahead of the adapter's own arguments.
 */
package com.privetia.app.ui.player;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ResourceListDialogItemClickListener implements OnItemClickListener {
    public final ResourceListDialog dialog;

    public ResourceListDialogItemClickListener(ResourceListDialog resourceListDialog) {
        this.dialog = resourceListDialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter, the item view and the position come from the adapter library and are
        // forwarded untouched; the position is the adapter index of the clicked item.
        ResourceListDialog.onResourceItemClick(this.dialog, baseQuickAdapter, view, i);
    }
}
