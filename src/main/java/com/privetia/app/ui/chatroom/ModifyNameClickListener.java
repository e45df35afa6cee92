/*
 * Click listener that holds one ChatSetModifyNameActivity and forwards each click, with the
 * clicked view, to ChatSetModifyNameActivity.handleSaveClick.
 */
package com.privetia.app.ui.chatroom;

import android.view.View;

public final class ModifyNameClickListener implements View.OnClickListener {
    public final ChatSetModifyNameActivity activity;

    public ModifyNameClickListener(ChatSetModifyNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatSetModifyNameActivity.handleSaveClick(activity, view);
    }
}
