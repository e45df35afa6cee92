/*
 * Click listener bound to one HomeRecemdItemBean and one MAdapter, both fixed at construction;
 * each click forwards item, adapter and view, in that order, to the static
 * MAdapter.onMovieClickBridge.
 */
package com.privetia.app.ui.home;

import android.view.View;

import com.privetia.app.model.HomeRecemdItemBean;

public final class RecommendAdapterItemClickListener implements View.OnClickListener {
    public final Recommend2Fragment.MAdapter adapter;
    public final HomeRecemdItemBean item;

    public RecommendAdapterItemClickListener(HomeRecemdItemBean homeRecemdItemBean, Recommend2Fragment.MAdapter mAdapter) {
        this.item = homeRecemdItemBean;
        this.adapter = mAdapter;
    }

    @Override
    public final void onClick(View view) {
        Recommend2Fragment.MAdapter.onMovieClickBridge(this.item, this.adapter, view);
    }
}
