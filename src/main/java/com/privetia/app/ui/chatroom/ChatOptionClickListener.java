/*
 * Click listener that holds one ChatFragment and forwards each click, with the clicked view, to
 * ChatFragment.onScrollToLatestClick.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;

public final class ChatOptionClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public ChatOptionClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment.onScrollToLatestClick(fragment, view);
    }
}
