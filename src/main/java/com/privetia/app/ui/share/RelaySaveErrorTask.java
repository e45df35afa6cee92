/*
 * A Runnable holding a ShareDetailNewActivity. When run, it calls relayShowSaveError on that
 * activity, so the call can be deferred to whatever thread executes it.
 */
package com.privetia.app.ui.share;


public final class RelaySaveErrorTask implements Runnable {
    public final ShareDetailNewActivity activity;

    public RelaySaveErrorTask(ShareDetailNewActivity shareDetailNewActivity) {
        this.activity = shareDetailNewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShareDetailNewActivity.relayShowSaveError(this.activity);
    }
}
