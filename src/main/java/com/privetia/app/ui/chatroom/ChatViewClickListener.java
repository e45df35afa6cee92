/*
 * Click listener that holds one ChatFragment and forwards each click, with the clicked view, to
 * ChatFragment.onGroupSettingClick.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;


public final class ChatViewClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public ChatViewClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment.onGroupSettingClick(fragment, view);
    }
}
