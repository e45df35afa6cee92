/*
 * Adapter item-click listener for the search page. Each tap calls SearchActivity.onSearchItemClick
 * with the captured activity and binding, followed by the adapter, the tapped view and its
 * position.
 */
package com.privetia.app.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privetia.app.databinding.ActivitySearchBinding;


public final class SearchItemClickListener implements OnItemClickListener {
    public final SearchActivity activity;
    public final ActivitySearchBinding binding;

    public SearchItemClickListener(SearchActivity searchActivity, ActivitySearchBinding activitySearchBinding) {
        this.activity = searchActivity;
        this.binding = activitySearchBinding;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The only difference from SearchResultItemClickListener is the static handler it calls;
        // both capture the same two references in the same order.
        SearchActivity.onSearchItemClick(this.activity, this.binding, baseQuickAdapter, view, i);
    }
}
