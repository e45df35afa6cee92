/*
 * Click listener that holds one ChatFragment and forwards each click, with the clicked view, to
 * ChatFragment.forwardGalleryClick.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;

public final class ChatMoreClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public ChatMoreClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment.forwardGalleryClick(fragment, view);
    }
}
