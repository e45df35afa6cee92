/*
 * Observer bound to one ChatSetGroupIconNameActivity that forwards each emitted room value to
 * ChatSetGroupIconNameActivity.onGroupSettingUpdated.
 */
package com.privetia.app.ui.chatroom;


import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;

public final class ChatSetGroupIconRoomObserver implements Observer {
    public final ChatSetGroupIconNameActivity activity;

    public ChatSetGroupIconRoomObserver(ChatSetGroupIconNameActivity chatSetGroupIconNameActivity) {
        this.activity = chatSetGroupIconNameActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Values must be RoomListBean or null. Any other type throws ClassCastException before the
        // activity is called.
        ChatSetGroupIconNameActivity.onGroupSettingUpdated(this.activity, (RoomListBean) value);
    }
}
