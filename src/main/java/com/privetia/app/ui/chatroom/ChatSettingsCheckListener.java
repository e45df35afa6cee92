/*
 * Checked-change listener that forwards the button and its new state to
 * ChatSettingsActivity.dispatchAudioBanChanged. Per CompoundButton, it also fires when setChecked
 * changes the state in code.
 */
package com.privetia.app.ui.chatroom;

import android.widget.CompoundButton;

public final class ChatSettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ChatSettingsActivity activity;

    public ChatSettingsCheckListener(ChatSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ChatSettingsActivity.dispatchAudioBanChanged(activity, button, isChecked);
    }
}
