/*
 * Click listener holding one ChatMutedUserListActivity. Each click passes that activity and the
 * clicked view to ChatMutedUserListActivity.onBackClicked.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;

public final class MutedUserListClickListener implements View.OnClickListener {
    public final ChatMutedUserListActivity activity;

    public MutedUserListClickListener(ChatMutedUserListActivity chatMutedUserListActivity) {
        this.activity = chatMutedUserListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatMutedUserListActivity.onBackClicked(this.activity, view);
    }
}
