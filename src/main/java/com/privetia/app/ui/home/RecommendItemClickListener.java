/*
 * Click listener that captures one HomeRecemdItemBean and a Recommend2Fragment; on click it passes
 * item, fragment and view, in that order, to the static LatestMovieAdapter.onHistoryClickBridge.
 */
package com.privetia.app.ui.home;

import android.view.View;

import com.privetia.app.model.HomeRecemdItemBean;

public final class RecommendItemClickListener implements View.OnClickListener {
    public final HomeRecemdItemBean item;
    public final Recommend2Fragment fragment;

    public RecommendItemClickListener(HomeRecemdItemBean homeRecemdItemBean, Recommend2Fragment recommend2Fragment) {
        this.item = homeRecemdItemBean;
        this.fragment = recommend2Fragment;
    }

    @Override
    public final void onClick(View view) {
        Recommend2Fragment.LatestMovieAdapter.onHistoryClickBridge(this.item, this.fragment, view);
    }
}
