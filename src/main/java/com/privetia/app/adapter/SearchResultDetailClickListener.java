/*
 * Calls SearchResultAdapter.onTitlePlayClick with the adapter and ResultItemBean captured here and
 * the clicked view. It has the same adapter-and-item shape as the play-button listener but reaches
 * a different handler.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.privetia.app.model.ResultItemBean;

public final class SearchResultDetailClickListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final ResultItemBean item;

    public SearchResultDetailClickListener(SearchResultAdapter searchResultAdapter, ResultItemBean resultItemBean) {
        this.adapter = searchResultAdapter;
        this.item = resultItemBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchResultAdapter.onTitlePlayClick(this.adapter, this.item, view);
    }
}
