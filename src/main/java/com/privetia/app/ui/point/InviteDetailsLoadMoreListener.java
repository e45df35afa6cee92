package com.privetia.app.ui.point;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.Calendar;

/**
 * Adapter load-more callback. Each trigger calls InviteDetailsFragment.onLoadMoreRequested for the
 * fragment captured when the listener was made.
 */
public final class InviteDetailsLoadMoreListener implements OnLoadMoreListener {
    public final InviteDetailsFragment fragment;

    public InviteDetailsLoadMoreListener(InviteDetailsFragment fragment) {
        this.fragment = fragment;
        Calendar.getInstance();
    }

    @Override
    public final void onLoadMore() {
        InviteDetailsFragment.onLoadMoreRequested(fragment);
        Calendar.getInstance();
    }
}
