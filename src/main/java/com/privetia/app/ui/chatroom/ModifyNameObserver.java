package com.privetia.app.ui.chatroom;

import androidx.lifecycle.Observer;

import com.privetia.app.model.RoomListBean;

import java.util.concurrent.Executors;

public final class ModifyNameObserver implements Observer {
    public final ChatSetModifyNameActivity activity;

    public ModifyNameObserver(ChatSetModifyNameActivity activity) {
        this.activity = activity;
        Executors.defaultThreadFactory();
    }

    @Override
    public final void onChanged(Object it) {
        // Each emission is cast to RoomListBean. Any other type throws ClassCastException, while
        // null reaches handleNameUpdated unchanged.
        ChatSetModifyNameActivity.handleNameUpdated(activity, (RoomListBean)it);
        Executors.defaultThreadFactory();
    }
}
