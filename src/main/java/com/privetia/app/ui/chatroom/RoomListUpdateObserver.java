/*
 * Observer bound to one RoomListFragment that passes each emitted value to
 * RoomListFragment.onGroupAvatarUpdate.
 */
package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;

import com.privetia.app.model.UpdateGroupBean;


public final class RoomListUpdateObserver implements Observer {
    public final RoomListFragment fragment;

    public RoomListUpdateObserver(RoomListFragment roomListFragment) {
        this.fragment = roomListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The source must emit UpdateGroupBean. Other types throw ClassCastException, and null is
        // forwarded unchanged.
        RoomListFragment.onGroupAvatarUpdate(this.fragment, (UpdateGroupBean) value);
    }
}
