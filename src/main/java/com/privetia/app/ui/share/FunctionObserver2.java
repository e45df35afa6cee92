/*
 * A load-more listener for a BaseRecyclerViewAdapterHelper adapter. Whenever the adapter's
 * load-more module fires, it calls InvitedDetailActivity.onLoadMore with the bound activity.
 */
package com.privetia.app.ui.share;


import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class FunctionObserver2 implements OnLoadMoreListener {
    public final InvitedDetailActivity activity;

    public FunctionObserver2(InvitedDetailActivity invitedDetailActivity) {
        this.activity = invitedDetailActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        InvitedDetailActivity.onLoadMore(this.activity);
    }
}
