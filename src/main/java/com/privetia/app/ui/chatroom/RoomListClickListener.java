/*
 * Click listener holding one RoomListFragment. Each click passes that fragment and the clicked
 * view to RoomListFragment.onChatLoginClick.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;


public final class RoomListClickListener implements View.OnClickListener {
    public final RoomListFragment fragment;

    public RoomListClickListener(RoomListFragment roomListFragment) {
        this.fragment = roomListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomListFragment.onChatLoginClick(this.fragment, view);
    }
}
