/*
 * Observer bound to one ChatSettingsActivity that forwards each emitted value to
 * ChatSettingsActivity.dispatchNameUpdated.
 */
package com.privetia.app.ui.chatroom;


import androidx.lifecycle.Observer;

import com.privetia.app.model.UpdateGroupNameBean;

public final class ChatSettingsGroupNameObserver implements Observer {
    public final ChatSettingsActivity activity;

    public ChatSettingsGroupNameObserver(ChatSettingsActivity chatSettingsActivity) {
        this.activity = chatSettingsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Only UpdateGroupNameBean or null pass this cast. Any other emitted type throws
        // ClassCastException.
        ChatSettingsActivity.dispatchNameUpdated(this.activity, (UpdateGroupNameBean) value);
    }
}
