/*
 * Click listener tied to one ChatSettingsActivity. Each click sends that activity and the clicked
 * view to ChatSettingsActivity.dispatchBackClick.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;

public final class ChatSettingsJumpClickListener implements View.OnClickListener {
    public final ChatSettingsActivity activity;

    public ChatSettingsJumpClickListener(ChatSettingsActivity chatSettingsActivity) {
        this.activity = chatSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatSettingsActivity.dispatchBackClick(this.activity, view);
    }
}
