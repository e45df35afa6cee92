/*
 * Runnable that, when run, calls RecordButton.runBackgroundTask with the RecordButton given to its
 * constructor and keeps no other state.
 */
package com.privetia.app.ui.chatroom.voicepk;


public final /* synthetic */ class RecordButtonRunnable implements Runnable {
    public final /* synthetic */ RecordButton recordButton;

    public RecordButtonRunnable(RecordButton recordButton) {
        this.recordButton = recordButton;
    }


    @Override
    public final void run() {
        RecordButton.runBackgroundTask(this.recordButton);
    }
}
