/*
 * Answers the adapter library's load-more callback. It passes the fragment captured at
 * construction to InviteDetailsFragment.onLoadMoreRequested each time more items are requested.
 */
package com.privetia.app.ui.point;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;


public final class InviteDetailsLoadMoreListener implements OnLoadMoreListener {
    public final InviteDetailsFragment fragment;

    public InviteDetailsLoadMoreListener(InviteDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        InviteDetailsFragment.onLoadMoreRequested(fragment);
    }
}
