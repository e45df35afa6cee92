/*
 * Click listener that holds a Dialog and passes it with the clicked view to
 * ChatFragment.dismissDialogOnClick; it never touches the dialog itself.
 */
package com.privetia.app.ui.chatroom;

import android.app.Dialog;
import android.view.View;

public final class ChatDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ChatDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment.dismissDialogOnClick(dialog, view);
    }
}
