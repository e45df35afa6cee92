/*
 * Click listener that holds one ChatFragment and forwards each click, with the clicked view, to
 * ChatFragment.onSendClick.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;


public final class ChatMenuClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public ChatMenuClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment.onSendClick(fragment, view);
    }
}
