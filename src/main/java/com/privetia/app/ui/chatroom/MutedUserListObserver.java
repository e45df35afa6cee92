/*
 * Observer bound to one ChatMutedUserListActivity that forwards each emitted value to
 * ChatMutedUserListActivity.onMutedListReceived.
 */
package com.privetia.app.ui.chatroom;


import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;

public final class MutedUserListObserver implements Observer {
    public final ChatMutedUserListActivity activity;

    public MutedUserListObserver(ChatMutedUserListActivity chatMutedUserListActivity) {
        this.activity = chatMutedUserListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Values must be RoomListBean or null. Another type throws ClassCastException before the
        // activity is reached.
        ChatMutedUserListActivity.onMutedListReceived(this.activity, (RoomListBean) value);
    }
}
