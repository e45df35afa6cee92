/*
 * Adapter item-click listener for Recommend2Fragment. It holds the fragment and a list, and on
 * each tap calls Recommend2Fragment.onAdItemClick with both, the adapter, the tapped view and its
 * position.
 */
package com.privetia.app.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public final class Recommend2ItemClickListener implements OnItemClickListener {
    public final Recommend2Fragment fragment;
    /**
     * The raw List is held by reference, so any change made to that same list object is visible on
     * later clicks.
     */
    public final List list;

    public Recommend2ItemClickListener(Recommend2Fragment recommend2Fragment, List list) {
        this.fragment = recommend2Fragment;
        this.list = list;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Recommend2Fragment.onAdItemClick(this.fragment, this.list, baseQuickAdapter, view, i);
    }
}
