/*
 * Item-click listener bound to one RankingItemFragment. Unlike the static forwarders around it, it
 * calls the fragment's own handleItemClick instance method. The clicked adapter, view and position
 * are passed through unchanged.
 */
package com.privetia.app.ui.explore;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class RankingItemFragmentItemClickListener implements OnItemClickListener {
    public final RankingItemFragment fragment;

    public RankingItemFragmentItemClickListener(RankingItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.handleItemClick(adapter, view, position);
    }
}
