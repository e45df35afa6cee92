/*
 * Item-click listener for a BaseQuickAdapter list that keeps a MovieFeaturesAdapter and a
 * VideoInfoFragment. On each tap it hands both, together with the adapter that raised the event,
 * the tapped view and its position, to
 * VideoInfoFragment$mMovieFeaturesAdapter$2.onFeatureItemClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privetia.app.adapter.MovieFeaturesAdapter;


public final class MovieFeaturesItemClickListener implements OnItemClickListener {
    /**
     * Stored separately from the adapter argument of onItemClick; the handler receives both, even
     * if they are the same object.
     */
    public final MovieFeaturesAdapter adapter;
    public final VideoInfoFragment fragment;

    public MovieFeaturesItemClickListener(MovieFeaturesAdapter movieFeaturesAdapter, VideoInfoFragment videoInfoFragment) {
        this.adapter = movieFeaturesAdapter;
        this.fragment = videoInfoFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position is passed as received, with no bounds check here.
        VideoInfoFragment$mMovieFeaturesAdapter$2.onFeatureItemClick(this.adapter, this.fragment, baseQuickAdapter, view, position);
    }
}
