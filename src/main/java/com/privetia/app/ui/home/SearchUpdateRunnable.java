/*
 * Runnable that calls SearchActivity.updateItems with a captured activity, index and binding each
 * time it runs. All three values are fixed when the runnable is built.
 */
package com.privetia.app.ui.home;

import com.privetia.app.databinding.ActivitySearchBinding;


public final class SearchUpdateRunnable implements Runnable {
    public final SearchActivity activity;
    public final int index;
    public final ActivitySearchBinding binding;

    public SearchUpdateRunnable(SearchActivity searchActivity, int i, ActivitySearchBinding activitySearchBinding) {
        this.activity = searchActivity;
        // The int is copied at construction, so a later change to the caller's variable is not
        // seen when the runnable runs.
        this.index = i;
        this.binding = activitySearchBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchActivity.updateItems(this.activity, this.index, this.binding);
    }
}
