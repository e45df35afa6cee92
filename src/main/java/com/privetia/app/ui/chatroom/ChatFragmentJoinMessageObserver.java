/*
 * Observer holding one ChatFragment that sends every emitted value to
 * ChatFragment.forwardJoinGroupMessage.
 */
package com.privetia.app.ui.chatroom;


import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;

public final class ChatFragmentJoinMessageObserver implements Observer {
    public final ChatFragment fragment;

    public ChatFragmentJoinMessageObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The cast requires the observed source to carry RoomListBean. Another type throws
        // ClassCastException, and null is passed on as is.
        ChatFragment.forwardJoinGroupMessage(this.fragment, (RoomListBean) value);
    }
}
