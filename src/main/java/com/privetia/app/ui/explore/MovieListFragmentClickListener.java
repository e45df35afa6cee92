/*
 * Click listener bound to one MovieListFragment. Each click passes that fragment and the clicked
 * view to MovieListFragment.onToggleClick.
 */
package com.privetia.app.ui.explore;

import android.view.View;


public final class MovieListFragmentClickListener implements View.OnClickListener {
    public final MovieListFragment fragment;

    public MovieListFragmentClickListener(MovieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MovieListFragment.onToggleClick(this.fragment, v);


    }
}
