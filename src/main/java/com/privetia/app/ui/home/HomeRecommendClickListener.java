/*
 * Click listener tied to one HomeRecomdBean. On each click it passes that bean, the owning
 * Recommend2Fragment and the clicked view to Recommend2Fragment.onRecommendClick. Both references
 * are fixed at construction.
 */
package com.privetia.app.ui.home;

import android.view.View;

import com.privetia.app.model.HomeRecomdBean;

public final class HomeRecommendClickListener implements View.OnClickListener {
    public final HomeRecomdBean bean;
    public final Recommend2Fragment fragment;

    public HomeRecommendClickListener(HomeRecomdBean homeRecomdBean, Recommend2Fragment recommend2Fragment) {
        this.bean = homeRecomdBean;
        this.fragment = recommend2Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Recommend2Fragment.onRecommendClick(this.bean, this.fragment, view);
    }
}
