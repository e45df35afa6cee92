/*
 * Click listener holding one ChatSettingsActivity. Every click passes that activity and the
 * clicked view to ChatSettingsActivity.dispatchNotifyClick.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;

public final class ChatSettingsClickListener2 implements View.OnClickListener {
    public final ChatSettingsActivity activity;

    public ChatSettingsClickListener2(ChatSettingsActivity chatSettingsActivity) {
        this.activity = chatSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatSettingsActivity.dispatchNotifyClick(this.activity, view);
    }
}
