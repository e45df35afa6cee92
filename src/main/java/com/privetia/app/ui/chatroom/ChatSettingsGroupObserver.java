/*
 * Observer holding one ChatSettingsActivity that routes each emitted value to
 * ChatSettingsActivity.dispatchAvatarUpdated.
 */
package com.privetia.app.ui.chatroom;


import androidx.lifecycle.Observer;

import com.privetia.app.model.UpdateGroupBean;

public final class ChatSettingsGroupObserver implements Observer {
    public final ChatSettingsActivity activity;

    public ChatSettingsGroupObserver(ChatSettingsActivity chatSettingsActivity) {
        this.activity = chatSettingsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The source must carry UpdateGroupBean. A different type throws ClassCastException here,
        // and null passes through.
        ChatSettingsActivity.dispatchAvatarUpdated(this.activity, (UpdateGroupBean) value);
    }
}
