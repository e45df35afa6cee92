/*
 * BaseQuickAdapter item-click listener bound to one RoomListFragment. It forwards the adapter, the
 * clicked item view and the position to RoomListFragment.onRoomItemClickListener.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class RoomListItemClickListener implements OnItemClickListener {
    public final RoomListFragment fragment;

    public RoomListItemClickListener(RoomListFragment roomListFragment) {
        this.fragment = roomListFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position i comes from the adapter at click time, so the handler should resolve the
        // room through the adapter rather than caching it.
        RoomListFragment.onRoomItemClickListener(this.fragment, baseQuickAdapter, view, i);
    }
}
