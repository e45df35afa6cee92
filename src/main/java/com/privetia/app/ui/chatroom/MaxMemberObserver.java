/*
 * An Observer that casts each new value to RoomListBean before passing it to
 * ChatSetMaxMemberActivity.onSettingUpdate. A value of any other type throws ClassCastException.
 */
package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;

public final class MaxMemberObserver implements Observer {
    public final ChatSetMaxMemberActivity activity;

    public MaxMemberObserver(ChatSetMaxMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        ChatSetMaxMemberActivity.onSettingUpdate(activity, (RoomListBean)it);
    }
}
