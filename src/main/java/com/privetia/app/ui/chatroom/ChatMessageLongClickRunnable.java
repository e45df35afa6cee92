/*
 * Runnable that passes its captured fragment and message to
 * ChatFragmentInitMessageAdapter2OnItemChildLongClick1.Companion.deleteMessage.
 */
package com.privetia.app.ui.chatroom;


import com.privetia.app.model.ServerPushNewMessage;

public final class ChatMessageLongClickRunnable implements Runnable {
    public final ChatFragment fragment;
    public final ServerPushNewMessage message;

    /**
     * The message is chosen when the runnable is created, not when it runs, so a delayed run still
     * targets that exact message object.
     */
    public ChatMessageLongClickRunnable(ChatFragment chatFragment, ServerPushNewMessage serverPushNewMessage) {
        this.fragment = chatFragment;
        this.message = serverPushNewMessage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatFragmentInitMessageAdapter2OnItemChildLongClick1.Companion.deleteMessage(this.fragment, this.message);
    }
}
