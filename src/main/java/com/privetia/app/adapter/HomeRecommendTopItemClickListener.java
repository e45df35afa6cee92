/*
 * Implements the BaseQuickAdapter library's item-click callback for one top-section entry. It
 * keeps the HomeRecommendBean it was built with and forwards it to
 * HomeRecommendTopAdapter.onItemClick.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privetia.app.model.HomeRecommendBean;


public final class HomeRecommendTopItemClickListener implements OnItemClickListener {
    public final HomeRecommendTopAdapter adapter;
    public final HomeRecommendBean item;

    public HomeRecommendTopItemClickListener(HomeRecommendTopAdapter homeRecommendTopAdapter, HomeRecommendBean homeRecommendBean) {
        this.adapter = homeRecommendTopAdapter;
        this.item = homeRecommendBean;
    }

    /**
     * The adapter, view and position here come from whichever adapter fired the event. They are
     * passed through unchanged beside the captured item, so the position is the one reported at
     * click time.
     */
    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        HomeRecommendTopAdapter.onItemClick(this.adapter, this.item, baseQuickAdapter, view, position);
    }
}
