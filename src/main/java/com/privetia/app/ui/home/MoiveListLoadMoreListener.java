/*
 * BaseQuickAdapter load-more listener whose callback carries no arguments, so it passes only the
 * stored fragment to MoiveListFragment.dispatchLoadMore.
 */
package com.privetia.app.ui.home;


import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class MoiveListLoadMoreListener implements OnLoadMoreListener {
    public final MoiveListFragment fragment;

    public MoiveListLoadMoreListener(MoiveListFragment moiveListFragment) {
        this.fragment = moiveListFragment;
    }

    @Override
    public final void onLoadMore() {
        MoiveListFragment.dispatchLoadMore(this.fragment);
    }
}
