/*
 * An Observer that casts each new value to RoomListBean before passing it to
 * ChatFragment.onUserMuted. A value of any other type throws ClassCastException, while null passes
 * through.
 */
package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;

public final class ChatRoomObserver implements Observer {
    public final ChatFragment fragment;

    public ChatRoomObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        ChatFragment.onUserMuted(fragment, (RoomListBean)it);
    }
}
