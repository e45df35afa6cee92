/*
 * Observer holding one ChatFragment that routes each emitted value to
 * ChatFragment.onMessageDeleted.
 */
package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;


public final class ChatFragmentMessageObserver implements Observer {
    public final ChatFragment fragment;

    public ChatFragmentMessageObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The emitted value must be a RoomListBean or null. Any other type throws
        // ClassCastException before the call.
        ChatFragment.onMessageDeleted(this.fragment, (RoomListBean) value);
    }
}
