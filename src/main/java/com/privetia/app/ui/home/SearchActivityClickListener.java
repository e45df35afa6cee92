/*
 * Click listener that forwards each click and its view to SearchActivity.onAdClick, with the
 * activity captured at construction. It keeps no other state.
 */
package com.privetia.app.ui.home;

import android.view.View;

public final class SearchActivityClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchActivityClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchActivity.onAdClick(this.activity, view);
    }
}
