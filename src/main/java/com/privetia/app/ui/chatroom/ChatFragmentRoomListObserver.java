/*
 * Observer bound to a ChatFragment that forwards every emitted value to
 * ChatFragment.onUserUnmuted.
 */
package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;


public final class ChatFragmentRoomListObserver implements Observer {
    public final ChatFragment fragment;

    public ChatFragmentRoomListObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Only RoomListBean or null get past this cast. Any other value throws ClassCastException.
        ChatFragment.onUserUnmuted(this.fragment, (RoomListBean) value);
    }
}
