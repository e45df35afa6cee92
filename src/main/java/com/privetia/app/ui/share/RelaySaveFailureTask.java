/*
 * A Runnable holding a ShareDetailNewActivity. When executed, it calls relayShowSaveFailure with
 * that activity, letting the call be deferred to any thread.
 */
package com.privetia.app.ui.share;


public final class RelaySaveFailureTask implements Runnable {
    public final ShareDetailNewActivity activity;

    public RelaySaveFailureTask(ShareDetailNewActivity shareDetailNewActivity) {
        this.activity = shareDetailNewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShareDetailNewActivity.relayShowSaveFailure(this.activity);
    }
}
