/*
 * Runnable that, whenever it runs, passes its stored ChatFragment to ChatFragment.onRefreshSuccess
 * and takes no other input.
 */
package com.privetia.app.ui.chatroom;

public final class ChatDelayedTask implements Runnable {
    public final ChatFragment fragment;

    public ChatDelayedTask(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ChatFragment.onRefreshSuccess(fragment);
    }
}
