package com.privetia.app.ui.chatroom;

import android.view.View;

import java.util.Collections;

/**
 * Click handler that passes the RoomListFragment and the clicked view to onChatLoginClick.
 */
public final class RoomListClickListener implements View.OnClickListener {
    public final RoomListFragment fragment;

    public RoomListClickListener(RoomListFragment roomListFragment) {
        this.fragment = roomListFragment;
        Collections.emptySet();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomListFragment.onChatLoginClick(this.fragment, view);
        Collections.emptySet();
    }
}
