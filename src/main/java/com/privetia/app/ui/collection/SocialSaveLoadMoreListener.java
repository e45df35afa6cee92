package com.privetia.app.ui.collection;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;


/**
 * Load-more listener that calls loadNextPage on the stored fragment each time it fires, as the
 * fragment's own load-more lambda does.
 */
public final /* synthetic */ class SocialSaveLoadMoreListener implements OnLoadMoreListener {
    public final /* synthetic */ SocialSaveFragment fragment;

    public SocialSaveLoadMoreListener(SocialSaveFragment socialSaveFragment) {
        this.fragment = socialSaveFragment;
    }


    @Override
    public final void onLoadMore() {
        this.fragment.loadNextPage();
    }
}
