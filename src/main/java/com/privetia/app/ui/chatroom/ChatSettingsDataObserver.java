/*
 * An Observer that casts each new value to RoomListBean for
 * ChatSettingsActivity.dispatchMutedListUpdated. A value of any other type throws
 * ClassCastException, while null passes through.
 */
package com.privetia.app.ui.chatroom;


import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;

public final class ChatSettingsDataObserver implements Observer {
    public final ChatSettingsActivity activity;

    public ChatSettingsDataObserver(ChatSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        ChatSettingsActivity.dispatchMutedListUpdated(activity, (RoomListBean)it);
    }
}
