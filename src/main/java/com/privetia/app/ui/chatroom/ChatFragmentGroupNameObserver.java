/*
 * Observer bound to one ChatFragment that passes each emitted value to
 * ChatFragment.forwardGroupNameUpdate with that fragment.
 */
package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;

import com.privetia.app.model.UpdateGroupNameBean;


public final class ChatFragmentGroupNameObserver implements Observer {
    public final ChatFragment fragment;

    public ChatFragmentGroupNameObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The source must emit UpdateGroupNameBean. Any other type fails here with
        // ClassCastException, while null passes the cast.
        ChatFragment.forwardGroupNameUpdate(this.fragment, (UpdateGroupNameBean) value);
    }
}
