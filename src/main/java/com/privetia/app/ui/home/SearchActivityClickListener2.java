/*
 * Click listener that forwards the stored SearchActivity and the clicked view to the static
 * SearchActivity.onSearchClick.
 */
package com.privetia.app.ui.home;

import android.view.View;


public final class SearchActivityClickListener2 implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchActivityClickListener2(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity.onSearchClick(this.activity, view);
    }
}
