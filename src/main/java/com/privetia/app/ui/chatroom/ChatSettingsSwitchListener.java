/*
 * Checked-change listener that forwards the button and its new state to
 * ChatSettingsActivity.dispatchImageBanChanged. Per CompoundButton, it also fires when setChecked
 * changes the state in code.
 */
package com.privetia.app.ui.chatroom;

import android.widget.CompoundButton;

public final class ChatSettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ChatSettingsActivity activity;

    public ChatSettingsSwitchListener(ChatSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ChatSettingsActivity.dispatchImageBanChanged(activity, button, isChecked);
    }
}
