/*
 * Observer bound to one MovieListFragment that casts each changed value to MovieMap and passes it,
 * with the fragment, to MovieListFragment.onMovieDataChanged. A null value passes the cast, while
 * a value of any other type throws ClassCastException here.
 */
package com.privetia.app.ui.explore;

import androidx.lifecycle.Observer;


public final class MovieListFragmentMovieMapObserver implements Observer {
    public final MovieListFragment fragment;

    public MovieListFragmentMovieMapObserver(MovieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        MovieListFragment.onMovieDataChanged(fragment, (com.privetia.app.model.MovieMap) o);
    }
}
