/*
 * Per-row click listener for the muted-user list. It captures the activity and one UserMuted
 * entry. On click it passes both, with the clicked view, to
 * ChatMutedUserListActivity.MutedUserListAdapter.handleUnmuteClick.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;

import com.privetia.app.model.UserMuted;

public final class MutedUserItemClickListener implements View.OnClickListener {
    public final ChatMutedUserListActivity activity;
    public final UserMuted item;

    /**
     * The entry is final, so the click always reports the user this listener was built for,
     * whatever the row shows later.
     */
    public MutedUserItemClickListener(ChatMutedUserListActivity chatMutedUserListActivity, UserMuted userMuted) {
        this.activity = chatMutedUserListActivity;
        this.item = userMuted;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatMutedUserListActivity.MutedUserListAdapter.handleUnmuteClick(this.activity, this.item, view);
    }
}
