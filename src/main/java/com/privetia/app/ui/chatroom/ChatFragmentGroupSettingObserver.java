/*
 * Observer tied to one ChatFragment that forwards each emitted room value to
 * ChatFragment.onGroupSettingUpdated.
 */
package com.privetia.app.ui.chatroom;


import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;

public final class ChatFragmentGroupSettingObserver implements Observer {
    public final ChatFragment fragment;

    public ChatFragmentGroupSettingObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // A null value survives the cast, but a non-RoomListBean value throws ClassCastException
        // before the fragment is reached.
        ChatFragment.onGroupSettingUpdated(this.fragment, (RoomListBean) value);
    }
}
