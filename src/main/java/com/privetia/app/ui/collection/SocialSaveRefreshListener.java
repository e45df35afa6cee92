/*
 * Swipe-to-refresh listener holding one SocialSaveFragment; each pull-to-refresh gesture calls
 * SocialSaveFragment.reloadDataTrigger with that fragment, adding no logic of its own.
 */
package com.privetia.app.ui.collection;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final /* synthetic */ class SocialSaveRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final /* synthetic */ SocialSaveFragment fragment;

    public SocialSaveRefreshListener(SocialSaveFragment socialSaveFragment) {
        this.fragment = socialSaveFragment;
    }


    @Override
    public final void onRefresh() {
        SocialSaveFragment.reloadDataTrigger(this.fragment);
    }
}
