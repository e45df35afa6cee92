/*
 * Click listener that passes the stored SearchResultFragment and the clicked view to the static
 * SearchResultFragment.onAdminClick.
 */
package com.privetia.app.ui.home;

import android.view.View;

public final class SearchResultClickListener implements View.OnClickListener {
    public final SearchResultFragment fragment;

    public SearchResultClickListener(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchResultFragment.onAdminClick(this.fragment, view);
    }
}
