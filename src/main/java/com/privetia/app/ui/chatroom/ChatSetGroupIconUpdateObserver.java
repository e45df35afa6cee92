/*
 * Observer holding one ChatSetGroupIconNameActivity that passes each emitted value to
 * ChatSetGroupIconNameActivity.onGroupNameUpdated.
 */
package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;

import com.privetia.app.model.UpdateGroupNameBean;

public final class ChatSetGroupIconUpdateObserver implements Observer {
    public final ChatSetGroupIconNameActivity activity;

    public ChatSetGroupIconUpdateObserver(ChatSetGroupIconNameActivity chatSetGroupIconNameActivity) {
        this.activity = chatSetGroupIconNameActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The source must emit UpdateGroupNameBean. Another type throws ClassCastException, while
        // null is forwarded unchanged to the activity.
        ChatSetGroupIconNameActivity.onGroupNameUpdated(this.activity, (UpdateGroupNameBean) value);
    }
}
