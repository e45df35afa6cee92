/*
 * Stateless XPopup confirm listener. Confirming the popup calls the static
 * ChatSettingsActivity$setListener$1$11.runUnavailableAction with no arguments.
 */
package com.privetia.app.ui.chatroom;


import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class ChatSettingsConfirmListener implements OnConfirmListener {
    public ChatSettingsConfirmListener() {
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public final void onConfirm() {
        ChatSettingsActivity$setListener$1$11.runUnavailableAction();
    }
}
