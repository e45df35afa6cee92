/*
 * Click listener that holds one ChatSetMaxMemberActivity and forwards each click, with the clicked
 * view, to ChatSetMaxMemberActivity.onSaveClick.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;

public final class MaxMemberClickListener implements View.OnClickListener {
    public final ChatSetMaxMemberActivity activity;

    public MaxMemberClickListener(ChatSetMaxMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatSetMaxMemberActivity.onSaveClick(activity, view);
    }
}
