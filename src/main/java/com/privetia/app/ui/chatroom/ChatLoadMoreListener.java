/*
 * Up-fetch listener for a BaseQuickAdapter list. Each up-fetch request passes the stored fragment
 * to ChatFragment.triggerUpFetch, with no other arguments.
 */
package com.privetia.app.ui.chatroom;

import com.chad.library.adapter.base.listener.OnUpFetchListener;

public final class ChatLoadMoreListener implements OnUpFetchListener {
    public final ChatFragment fragment;

    public ChatLoadMoreListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUpFetch() {
        ChatFragment.triggerUpFetch(fragment);
    }
}
