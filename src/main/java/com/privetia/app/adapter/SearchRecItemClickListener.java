/*
 * Keeps one RankingItemBean with its SearchRecItemAdapter and forwards both, plus the clicked
 * view, to SearchRecItemAdapter.onItemClick. The item cannot change after construction because the
 * field is final.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.privetia.app.model.RankingItemBean;


public final class SearchRecItemClickListener implements View.OnClickListener {
    public final SearchRecItemAdapter adapter;
    public final RankingItemBean item;

    public SearchRecItemClickListener(SearchRecItemAdapter searchRecItemAdapter, RankingItemBean rankingItemBean) {
        this.adapter = searchRecItemAdapter;
        this.item = rankingItemBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchRecItemAdapter.onItemClick(this.adapter, this.item, view);
    }
}
