/*
 * Click listener for a row's see-all view that keeps the adapter and the bean given at creation
 * and forwards each click to AliyunRecyclerViewAdapter.handleItemClick.
 */
package com.privetia.app.videolist.adapter;

import android.view.View;

import com.privetia.app.model.ShortVideoBean;

public final class ItemClickListener implements View.OnClickListener {

    public final AliyunRecyclerViewAdapter adapter;
    public final ShortVideoBean bean;

    public ItemClickListener(AliyunRecyclerViewAdapter adapter, ShortVideoBean item) {
        this.adapter = adapter;
        this.bean = item;
    }

    @Override
    public final void onClick(View it) {
        AliyunRecyclerViewAdapter.handleItemClick(adapter, bean, it);
    }
}
