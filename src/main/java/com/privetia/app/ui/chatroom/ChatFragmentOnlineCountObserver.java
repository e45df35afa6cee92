/*
 * Observer tied to one ChatFragment that passes each emitted value to
 * ChatFragment.onOnlineCountUpdated.
 */
package com.privetia.app.ui.chatroom;


import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;

public final class ChatFragmentOnlineCountObserver implements Observer {
    public final ChatFragment fragment;

    public ChatFragmentOnlineCountObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The cast to RoomListBean throws ClassCastException for any other type. Null is forwarded
        // unchanged.
        ChatFragment.onOnlineCountUpdated(this.fragment, (RoomListBean) value);
    }
}
