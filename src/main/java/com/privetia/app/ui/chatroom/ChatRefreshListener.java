package com.privetia.app.ui.chatroom;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.concurrent.TimeUnit;

public final class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatFragment fragment;

    public ChatRefreshListener(ChatFragment fragment) {
        this.fragment = fragment;
        TimeUnit.values();
    }

    @Override
    public final void onRefresh() {
        // SwipeRefreshLayout calls this when the user's pull starts a refresh, not when refreshing
        // is switched on from code.
        ChatFragment.forwardReloadChatGroup(fragment);
        TimeUnit.values();
    }
}
