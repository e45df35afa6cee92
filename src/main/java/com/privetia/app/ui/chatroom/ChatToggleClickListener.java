/*
 * Click listener that holds one ChatFragment and forwards each click, with the clicked view, to
 * ChatFragment.forwardCameraClick.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;


public final class ChatToggleClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public ChatToggleClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment.forwardCameraClick(fragment, view);
    }
}
