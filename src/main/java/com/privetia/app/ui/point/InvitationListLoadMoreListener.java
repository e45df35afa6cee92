/*
 * Hooks into the adapter library's load-more event. Every onLoadMore call forwards the fragment
 * captured at construction to InvitationListFragment.runLoadMore.
 */
package com.privetia.app.ui.point;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;


public final class InvitationListLoadMoreListener implements OnLoadMoreListener {
    public final InvitationListFragment fragment;

    public InvitationListLoadMoreListener(InvitationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        InvitationListFragment.runLoadMore(fragment);
    }
}
