/*
 * Pull-to-refresh listener holding one RoomListFragment. Each swipe calls
 * RoomListFragment.startSocketConnAndSync with that fragment.
 */
package com.privetia.app.ui.chatroom;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RoomListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RoomListFragment fragment;

    public RoomListRefreshListener(RoomListFragment roomListFragment) {
        this.fragment = roomListFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // SwipeRefreshLayout keeps its spinner showing until something calls setRefreshing(false).
        RoomListFragment.startSocketConnAndSync(this.fragment);
    }
}
