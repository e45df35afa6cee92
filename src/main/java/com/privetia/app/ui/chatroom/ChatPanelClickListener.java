/*
 * Click listener that holds one ChatFragment and forwards each click, along with the clicked view,
 * to ChatFragment.forwardAnnouncementClick.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;

public final class ChatPanelClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public ChatPanelClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment.forwardAnnouncementClick(fragment, view);
    }
}
