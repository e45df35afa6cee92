/*
 * Adapter item-click listener that routes each tap to SearchActivity.onSearchResultItemClick with
 * the captured SearchActivity and its binding, followed by the adapter, the tapped view and its
 * position.
 */
package com.privetia.app.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privetia.app.databinding.ActivitySearchBinding;

public final class SearchResultItemClickListener implements OnItemClickListener {
    public final SearchActivity activity;
    public final ActivitySearchBinding binding;

    public SearchResultItemClickListener(SearchActivity searchActivity, ActivitySearchBinding activitySearchBinding) {
        this.activity = searchActivity;
        this.binding = activitySearchBinding;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Although it sits beside the SearchResultFragment listeners, this listener captures the
        // activity and its binding, not SearchResultFragment.
        SearchActivity.onSearchResultItemClick(this.activity, this.binding, baseQuickAdapter, view, i);
    }
}
