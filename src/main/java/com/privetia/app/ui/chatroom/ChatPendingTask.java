/*
 * Runnable that, whenever it runs, passes its stored ChatFragment to
 * ChatFragment.forwardHideSyncTips and takes no other input.
 */
package com.privetia.app.ui.chatroom;


public final class ChatPendingTask implements Runnable {
    public final ChatFragment fragment;

    public ChatPendingTask(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ChatFragment.forwardHideSyncTips(fragment);
    }
}
