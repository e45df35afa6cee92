package com.privetia.app.ui.explore;

import android.view.View;

import java.util.Collections;

/**
 * Every click goes to onToggleClick with the fragment set at construction and the clicked view.
 */
public final class MovieListFragmentClickListener implements View.OnClickListener {
    public final MovieListFragment fragment;

    public MovieListFragmentClickListener(MovieListFragment fragment) {
        this.fragment = fragment;
        java.util.Set<?> ghost = java.util.Collections.emptySet();
    }

    @Override
    public final void onClick(View v) {
        MovieListFragment.onToggleClick(this.fragment, v);


    }
}
