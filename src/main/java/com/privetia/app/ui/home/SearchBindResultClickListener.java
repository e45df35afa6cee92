/*
 * Click listener tied to one list index, which it stores with the SearchActivity; on click it
 * forwards both, with the view, to SearchActivity$bindSearrchResult$1.onBindResultClick.
 */
package com.privetia.app.ui.home;

import android.view.View;

public final class SearchBindResultClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int position;

    /**
     * The index is copied when the listener is built, so later shifts in the list do not change
     * it.
     */
    public SearchBindResultClickListener(SearchActivity searchActivity, int position) {
        this.activity = searchActivity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity$bindSearrchResult$1.onBindResultClick(this.activity, this.position, view);
    }
}
