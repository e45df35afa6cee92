/*
 * Answers the adapter library's load-more callback. Each call passes the fragment captured at
 * construction to ShareDetailsFragment.invokeLoadMore.
 */
package com.privetia.app.ui.share;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class ShareDetailsLoadMoreListener implements OnLoadMoreListener {
    public final ShareDetailsFragment fragment;

    public ShareDetailsLoadMoreListener(ShareDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        ShareDetailsFragment.invokeLoadMore(fragment);
    }
}
