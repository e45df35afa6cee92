/*
 * Click listener bound to one recommended item. It keeps that RecommendListBean and the detail
 * page's MAdapter, and on each click passes both, with the clicked view, to
 * MAdapter.onRecommendClick.
 */
package com.privetia.app.ui.featrues;

import android.view.View;

import com.privetia.app.model.RecommendListBean;

public final class FeaturesRecommendClickListener implements View.OnClickListener {
    public final RecommendListBean bean;
    public final FeaturesDetailActivity.MAdapter adapter;

    public FeaturesRecommendClickListener(RecommendListBean recommendListBean, FeaturesDetailActivity.MAdapter mAdapter) {
        this.bean = recommendListBean;
        this.adapter = mAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeaturesDetailActivity.MAdapter.onRecommendClick(this.bean, this.adapter, view);
    }
}
