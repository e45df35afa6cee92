/*
 * Runnable that, whenever it is run, calls ShareActivity.runShareTask on the activity given at
 * construction.
 */
package com.privetia.app.ui.player;


public final class ShareActivityRunnable implements Runnable {
    public final ShareActivity activity;

    public ShareActivityRunnable(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public final void run() {
        ShareActivity.runShareTask(this.activity);
    }
}
