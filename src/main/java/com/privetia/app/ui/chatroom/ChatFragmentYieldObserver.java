/*
 * Stateless observer with no fragment reference. Each emitted value is cast to RoomListBean and
 * handed to the static ChatFragment.showRoomMessageToast.
 */
package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;

public final class ChatFragmentYieldObserver implements Observer {
    public ChatFragmentYieldObserver() {
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ChatFragment.showRoomMessageToast((RoomListBean) value);
    }
}
