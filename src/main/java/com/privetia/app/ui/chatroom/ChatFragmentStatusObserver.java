/*
 * Observer holding one ChatFragment that passes each emitted value to
 * ChatFragment.forwardJoinGroupResult.
 */
package com.privetia.app.ui.chatroom;


import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;

public final class ChatFragmentStatusObserver implements Observer {
    public final ChatFragment fragment;

    public ChatFragmentStatusObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // A value of another type throws ClassCastException here. Null passes the cast and is
        // forwarded.
        ChatFragment.forwardJoinGroupResult(this.fragment, (RoomListBean) value);
    }
}
