/*
 * A load-more callback for a BaseRecyclerViewAdapterHelper list, bound to one ShareDetailActivity.
 * Each trigger from the adapter's load-more module calls forwardLoadMore with that activity.
 */
package com.privetia.app.ui.share;


import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final ShareDetailActivity activity;

    public LoadMoreListener(ShareDetailActivity shareDetailActivity) {
        this.activity = shareDetailActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        ShareDetailActivity.forwardLoadMore(this.activity);
    }
}
