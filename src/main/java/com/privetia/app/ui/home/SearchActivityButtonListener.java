/*
 * Click listener that forwards each click and its view to SearchActivity.onAdButtonClick, with the
 * activity captured at construction. It keeps no other state.
 */
package com.privetia.app.ui.home;

import android.view.View;

public final class SearchActivityButtonListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchActivityButtonListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchActivity.onAdButtonClick(this.activity, view);
    }
}
