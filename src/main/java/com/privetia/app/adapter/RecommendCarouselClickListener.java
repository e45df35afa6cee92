package com.privetia.app.adapter;

import android.view.View;

import com.privetia.app.model.HomeRecemdItemBean;


public final class RecommendCarouselClickListener implements View.OnClickListener {
    public final RecommdCarouselAdapter carouselAdapter;
    public final HomeRecemdItemBean item;

    /**
     * Takes the item before the adapter, and handleCarouselClick expects the same order. Most
     * listeners here put the adapter first.
     */
    public RecommendCarouselClickListener(HomeRecemdItemBean homeRecemdItemBean, RecommdCarouselAdapter recommdCarouselAdapter) {
        this.item = homeRecemdItemBean;
        this.carouselAdapter = recommdCarouselAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecommdCarouselAdapter.handleCarouselClick(this.item, this.carouselAdapter, view);
    }
}
