/*
 * Passes the VideoBean captured at construction, with its adapter and the clicked view, to
 * HomeRecommendSortAdapter.onItemClick. Because the bean is final, each item needs its own
 * listener instance.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.privetia.app.model.VideoBean;

public final class HomeRecommendSortClickListener implements View.OnClickListener {
    public final HomeRecommendSortAdapter adapter;
    public final VideoBean video;

    public HomeRecommendSortClickListener(HomeRecommendSortAdapter homeRecommendSortAdapter, VideoBean videoBean) {
        this.adapter = homeRecommendSortAdapter;
        this.video = videoBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeRecommendSortAdapter.onItemClick(this.adapter, this.video, view);
    }
}
