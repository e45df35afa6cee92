/*
 * Click listener that forwards each click and its view to SearchActivity.onAdTap, with the
 * activity captured at construction. It keeps no other state.
 */
package com.privetia.app.ui.home;

import android.view.View;

public final class SearchActivityTapListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchActivityTapListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchActivity.onAdTap(this.activity, view);
    }
}
