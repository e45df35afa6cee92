/*
 * Forwards a click to SearchResultAdapter.onPlayButtonClick with the adapter and ResultItemBean
 * fixed at construction, plus the clicked view. It differs from the detail listener only in the
 * handler it calls.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.privetia.app.model.ResultItemBean;

public final class SearchResultPlayClickListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final ResultItemBean item;

    public SearchResultPlayClickListener(SearchResultAdapter searchResultAdapter, ResultItemBean resultItemBean) {
        this.adapter = searchResultAdapter;
        this.item = resultItemBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchResultAdapter.onPlayButtonClick(this.adapter, this.item, view);
    }
}
