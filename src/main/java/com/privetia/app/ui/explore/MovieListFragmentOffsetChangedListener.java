/*
 * AppBarLayout offset listener bound to one MovieListFragment. Every offset change forwards the
 * fragment, the AppBarLayout and the vertical offset to MovieListFragment.handleAppBarOffset. The
 * offset is 0 when the bar is fully expanded and becomes more negative as it collapses.
 */
package com.privetia.app.ui.explore;


import com.google.android.material.appbar.AppBarLayout;

public final class MovieListFragmentOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    public final MovieListFragment fragment;

    public MovieListFragmentOffsetChangedListener(MovieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        MovieListFragment.handleAppBarOffset(fragment, appBarLayout, verticalOffset);
    }
}
