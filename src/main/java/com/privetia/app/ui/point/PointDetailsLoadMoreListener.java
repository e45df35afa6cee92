/*
 * Answers the adapter library's load-more callback. Each call passes the fragment captured at
 * construction to PointDetailsFragment.triggerLoadMore.
 */
package com.privetia.app.ui.point;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;


public final class PointDetailsLoadMoreListener implements OnLoadMoreListener {
    public final PointDetailsFragment fragment;

    public PointDetailsLoadMoreListener(PointDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        PointDetailsFragment.triggerLoadMore(fragment);
    }
}
