/*
 * SwipeRefreshLayout refresh listener. Each pull-to-refresh gesture passes the stored ChatFragment
 * to ChatFragment.forwardReloadChatGroup, with no other arguments.
 */
package com.privetia.app.ui.chatroom;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public final class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatFragment fragment;

    public ChatRefreshListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ChatFragment.forwardReloadChatGroup(fragment);
    }
}
