/*
 * Item click listener for a BaseQuickAdapter list that forwards each item tap, with the adapter,
 * clicked view and position, to ScreenSelectDialog's static handleItemClick. It also passes the
 * dialog, a RelativeLayout and a RecyclerView captured at construction, so the handler can act on
 * views beyond the tapped row.
 */
package com.privetia.app.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;


public final class ScreenSelectItemClickListener implements OnItemClickListener {
    public final ScreenSelectDialog screenSelectDialog;
    public final RelativeLayout containerLayout;
    public final RecyclerView recyclerView;

    public ScreenSelectItemClickListener(ScreenSelectDialog screenSelectDialog, RelativeLayout containerLayout, RecyclerView recyclerView) {
        this.screenSelectDialog = screenSelectDialog;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ScreenSelectDialog.handleItemClick(this.screenSelectDialog, this.containerLayout, this.recyclerView, adapter, view, position);
    }
}
