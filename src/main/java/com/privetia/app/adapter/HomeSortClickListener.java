/*
 * Holds a RecommendItemBean and its HomeSortAdapter, and on click calls
 * HomeSortAdapter.onMoreClick with both and the clicked view. The item is fixed when the listener
 * is created.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.privetia.app.model.RecommendItemBean;

public final class HomeSortClickListener implements View.OnClickListener {
    public final HomeSortAdapter adapter;
    public final RecommendItemBean item;

    public HomeSortClickListener(HomeSortAdapter homeSortAdapter, RecommendItemBean recommendItemBean) {
        this.adapter = homeSortAdapter;
        this.item = recommendItemBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeSortAdapter.onMoreClick(this.adapter, this.item, view);
    }
}
