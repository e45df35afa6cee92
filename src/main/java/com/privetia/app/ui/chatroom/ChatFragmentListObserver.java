/*
 * Observer bound to a ChatFragment that sends each emitted value to
 * ChatFragment.forwardMuteStatus.
 */
package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;


public final class ChatFragmentListObserver implements Observer {
    public final ChatFragment fragment;

    public ChatFragmentListObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // A non-RoomListBean value throws ClassCastException here. A null value reaches
        // forwardMuteStatus unchanged.
        ChatFragment.forwardMuteStatus(this.fragment, (RoomListBean) value);
    }
}
