/*
 * Click listener that holds one ChatSettingsActivity and forwards each click, with the clicked
 * view, to ChatSettingsActivity.dispatchGroupIconClick.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;

public final class ChatSettingsClickListener implements View.OnClickListener {
    public final ChatSettingsActivity activity;

    public ChatSettingsClickListener(ChatSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatSettingsActivity.dispatchGroupIconClick(activity, view);
    }
}
