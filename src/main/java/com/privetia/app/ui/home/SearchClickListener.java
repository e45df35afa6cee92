/*
 * Click listener for the search page that passes the captured ActivitySearchBinding, the
 * SearchActivity and the clicked view to SearchActivity.onSearchClick. Here the binding comes
 * first, unlike in the item-click listeners, which put the activity first.
 */
package com.privetia.app.ui.home;

import android.view.View;

import com.privetia.app.databinding.ActivitySearchBinding;

public final class SearchClickListener implements View.OnClickListener {
    public final ActivitySearchBinding binding;
    public final SearchActivity activity;

    public SearchClickListener(ActivitySearchBinding activitySearchBinding, SearchActivity searchActivity) {
        this.binding = activitySearchBinding;
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchActivity.onSearchClick(this.binding, this.activity, view);
    }
}
