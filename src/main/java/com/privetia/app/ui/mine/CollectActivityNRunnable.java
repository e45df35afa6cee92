/*
 * Runnable that calls CollectActivity.forwardReloadFirstPage with the activity captured at
 * construction, once per run call.
 */
package com.privetia.app.ui.mine;


public final class CollectActivityNRunnable implements Runnable {
    public final CollectActivity activity;

    public CollectActivityNRunnable(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CollectActivity.forwardReloadFirstPage(this.activity);
    }
}
