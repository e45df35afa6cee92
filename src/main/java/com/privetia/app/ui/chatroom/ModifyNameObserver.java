/*
 * An Observer that casts each new value to RoomListBean before passing it to
 * ChatSetModifyNameActivity.handleNameUpdated. A value of any other type throws
 * ClassCastException.
 */
package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;


public final class ModifyNameObserver implements Observer {
    public final ChatSetModifyNameActivity activity;

    public ModifyNameObserver(ChatSetModifyNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        ChatSetModifyNameActivity.handleNameUpdated(activity, (RoomListBean)it);
    }
}
