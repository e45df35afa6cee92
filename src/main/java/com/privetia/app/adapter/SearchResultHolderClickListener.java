/*
 * Captures a search result item and its view holder, so a click reaches
 * SearchResultAdapter.onFavButtonClick with the adapter, item, holder and clicked view in that
 * order.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privetia.app.model.ResultItemBean;


public final class SearchResultHolderClickListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final BaseViewHolder holder;
    public final ResultItemBean item;

    /**
     * The bean is taken before the holder, matching the argument order onFavButtonClick expects.
     */
    public SearchResultHolderClickListener(SearchResultAdapter searchResultAdapter, ResultItemBean resultItemBean, BaseViewHolder baseViewHolder) {
        this.adapter = searchResultAdapter;
        this.item = resultItemBean;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchResultAdapter.onFavButtonClick(this.adapter, this.item, this.holder, view);
    }
}
