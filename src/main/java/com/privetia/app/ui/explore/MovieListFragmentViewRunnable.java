/*
 * Runnable that keeps one View and, when run, passes it to MovieListFragment.hideViewDeferred.
 */
package com.privetia.app.ui.explore;

import android.view.View;

public final class MovieListFragmentViewRunnable implements Runnable {
    public final View view;

    public MovieListFragmentViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        MovieListFragment.hideViewDeferred(view);
    }
}
