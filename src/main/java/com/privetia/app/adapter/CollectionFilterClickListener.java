/*
 * Click listener that hands the clicked view to CollectionFilterAdapter.onItemClick together with
 * the adapter, view holder and TabTitleBean captured at construction; it keeps no other state and
 * does nothing else.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privetia.app.model.TabTitleBean;

public final class CollectionFilterClickListener implements View.OnClickListener {
    public final CollectionFilterAdapter adapter;
    public final BaseViewHolder holder;
    public final TabTitleBean tabTitle;

    public CollectionFilterClickListener(CollectionFilterAdapter adapter, BaseViewHolder holder, TabTitleBean tabTitle) {
        this.adapter = adapter;
        this.holder = holder;
        this.tabTitle = tabTitle;
    }

    @Override
    public final void onClick(View view) {
        CollectionFilterAdapter.onItemClick(adapter, holder, tabTitle, view);
    }
}
