/*
 * Observer bound to one ChatSettingsActivity that forwards each emitted value to
 * ChatSettingsActivity.dispatchSettingUpdated.
 */
package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;

public final class ChatSettingsRoomObserver implements Observer {
    public final ChatSettingsActivity activity;

    public ChatSettingsRoomObserver(ChatSettingsActivity chatSettingsActivity) {
        this.activity = chatSettingsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // A non-RoomListBean value throws ClassCastException. Null is forwarded unchanged.
        ChatSettingsActivity.dispatchSettingUpdated(this.activity, (RoomListBean) value);
    }
}
