/*
 * Bridges the adapter library's load-more callback to CommentsFragment.onLoadMore, supplying the
 * fragment captured when the listener was built.
 */
package com.privetia.app.ui.player;


import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class CommentsFragmentLoadMoreListener implements OnLoadMoreListener {
    public final CommentsFragment fragment;

    public CommentsFragmentLoadMoreListener(CommentsFragment commentsFragment) {
        this.fragment = commentsFragment;
    }

    @Override
    public final void onLoadMore() {
        // The callback has no arguments, so the stored fragment is the only context the handler
        // receives.
        CommentsFragment.onLoadMore(this.fragment);
    }
}
