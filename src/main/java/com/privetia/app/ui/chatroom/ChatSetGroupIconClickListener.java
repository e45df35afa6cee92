/*
 * Click listener holding one ChatSetGroupIconNameActivity. Each click passes that activity and the
 * clicked view to ChatSetGroupIconNameActivity.onBackClick.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;

public final class ChatSetGroupIconClickListener implements View.OnClickListener {
    public final ChatSetGroupIconNameActivity activity;

    public ChatSetGroupIconClickListener(ChatSetGroupIconNameActivity chatSetGroupIconNameActivity) {
        this.activity = chatSetGroupIconNameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatSetGroupIconNameActivity.onBackClick(this.activity, view);
    }
}
