/*
 * Item click listener for a BaseQuickAdapter, holding one CollectionShortFragment; each item click
 * forwards that fragment, the adapter, the clicked view and the item position to
 * CollectionShortFragment.forwardItemClick, and the listener itself decides nothing.
 */
package com.privetia.app.ui.collection;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final /* synthetic */ class CollectionShortItemClickListener implements OnItemClickListener {
    public final /* synthetic */ CollectionShortFragment fragment;

    public CollectionShortItemClickListener(CollectionShortFragment collectionShortFragment) {
        this.fragment = collectionShortFragment;
    }


    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CollectionShortFragment.forwardItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
