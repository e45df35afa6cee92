/*
 * Runnable that keeps one MessageActivity, set at construction, and on run passes it to the static
 * MessageActivity.runInitialRequest.
 */
package com.privetia.app.ui.home;


public final class MessageActivityDelayedTask implements Runnable {
    public final MessageActivity activity;

    public MessageActivityDelayedTask(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public final void run() {
        MessageActivity.runInitialRequest(this.activity);
    }
}
