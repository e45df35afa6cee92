/*
 * Runnable that, when run, calls ShareActivity.finishShare with the activity captured at
 * construction.
 */
package com.privetia.app.ui.player;

public final class ShareRunnable implements Runnable {
    public final ShareActivity activity;

    public ShareRunnable(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ShareActivity.finishShare(this.activity);
    }
}
