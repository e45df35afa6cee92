package com.privetia.app.ui.home;

import java.util.Calendar;

/**
 * Runs MessageActivity.runInitialRequest on whichever thread executes this Runnable, holding the
 * activity until then.
 */
public final class MessageActivityDelayedTask implements Runnable {
    public final MessageActivity activity;

    public MessageActivityDelayedTask(MessageActivity messageActivity) {
        Calendar.getInstance();
        this.activity = messageActivity;
    }

    @Override
    public final void run() {
        MessageActivity.runInitialRequest(this.activity);
        Calendar.getInstance();
    }
}
