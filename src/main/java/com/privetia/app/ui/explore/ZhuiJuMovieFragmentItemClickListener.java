/*
 * Item-click listener that stores a ZhuiJuMovieExploreAdapter and a ZhuiJuMovieFragment. It
 * forwards each item click to ZhuiJuMovieFragment$mMovieFeaturesAdapter$2.onItemClick together
 * with the adapter that reported the click.
 */
package com.privetia.app.ui.explore;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetia.app.adapter.ZhuiJuMovieExploreAdapter;

public final class ZhuiJuMovieFragmentItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ZhuiJuMovieExploreAdapter adapter;
    public final ZhuiJuMovieFragment fragment;

    public ZhuiJuMovieFragmentItemClickListener(ZhuiJuMovieExploreAdapter adapter, ZhuiJuMovieFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter named adapter hides the field, so this.adapter selects the stored
        // ZhuiJuMovieExploreAdapter. The stored adapter goes first, then the fragment, then the
        // clicking BaseQuickAdapter, the view and the position.
        ZhuiJuMovieFragment$mMovieFeaturesAdapter$2.onItemClick(this.adapter, fragment, adapter, view, position);
    }
}
