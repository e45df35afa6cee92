package com.privetia.app.ui.collection;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;


/**
 * Load-more listener that calls SocialSaveFragment.loadMoreTrigger for the stored fragment each
 * time it fires.
 */
public final /* synthetic */ class SocialSaveLoadMoreListener implements OnLoadMoreListener {
    public final /* synthetic */ SocialSaveFragment fragment;

    public SocialSaveLoadMoreListener(SocialSaveFragment socialSaveFragment) {
        this.fragment = socialSaveFragment;
    }


    @Override
    public final void onLoadMore() {
        SocialSaveFragment.loadMoreTrigger(this.fragment);
    }
}
