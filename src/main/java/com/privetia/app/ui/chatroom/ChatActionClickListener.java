/*
 * Click listener that holds one ChatFragment and forwards each click, with the clicked view, to
 * ChatFragment.onBackClick.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;

public final class ChatActionClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public ChatActionClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment.onBackClick(fragment, view);
    }
}
