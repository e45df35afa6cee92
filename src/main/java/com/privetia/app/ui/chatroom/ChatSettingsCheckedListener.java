/*
 * Checked-change listener bound to one ChatSettingsActivity. It forwards the button and its new
 * checked state to ChatSettingsActivity.dispatchMsgTopChanged.
 */
package com.privetia.app.ui.chatroom;

import android.widget.CompoundButton;

public final class ChatSettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ChatSettingsActivity activity;

    public ChatSettingsCheckedListener(ChatSettingsActivity chatSettingsActivity) {
        this.activity = chatSettingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Android also calls this for programmatic setChecked calls that change the state, so
        // those calls reach the dispatch too.
        ChatSettingsActivity.dispatchMsgTopChanged(this.activity, compoundButton, z);
    }
}
