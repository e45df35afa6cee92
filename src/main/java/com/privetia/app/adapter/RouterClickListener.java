/*
 * On click, calls RouterAdapter.handleItemClick with the DomainBean, the RouterAdapter and the
 * view holder stored at construction, plus the clicked view.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privetia.app.model.DomainBean;

public final class RouterClickListener implements View.OnClickListener {
    public final DomainBean domain;
    public final BaseViewHolder holder;
    public final RouterAdapter routerAdapter;

    /**
     * The domain bean comes first and the adapter second, unlike several listeners here that lead
     * with the adapter; handleItemClick takes the same order.
     */
    public RouterClickListener(DomainBean domainBean, RouterAdapter routerAdapter, BaseViewHolder baseViewHolder) {
        this.domain = domainBean;
        this.routerAdapter = routerAdapter;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RouterAdapter.handleItemClick(this.domain, this.routerAdapter, this.holder, view);
    }
}
