/*
 * Click listener tied to one MovieBean. On each click it hands that movie, the list's
 * LoadMoreAdapter and the clicked view to LoadMoreAdapter.onMovieClick. Both references are set
 * once, at construction.
 */
package com.privetia.app.ui.home;

import android.view.View;

import com.privetia.app.model.MovieBean;

public final class MovieItemClickListener implements View.OnClickListener {
    public final MovieBean movie;
    public final MoiveListFragment.LoadMoreAdapter adapter;

    public MovieItemClickListener(MovieBean movieBean, MoiveListFragment.LoadMoreAdapter loadMoreAdapter) {
        this.movie = movieBean;
        this.adapter = loadMoreAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoiveListFragment.LoadMoreAdapter.onMovieClick(this.movie, this.adapter, view);
    }
}
