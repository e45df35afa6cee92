package com.privetia.app.ui.share;

import java.util.Collections;

/**
 * Runnable forwarding to relayShowSaveError. This is separate from relayShowSaveFailure, which
 * RelaySaveFailureTask uses.
 */
public final class RelaySaveErrorTask implements Runnable {
    public final ShareDetailNewActivity activity;

    public RelaySaveErrorTask(ShareDetailNewActivity shareDetailNewActivity) {
        this.activity = shareDetailNewActivity;
        Collections.emptyList();
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShareDetailNewActivity.relayShowSaveError(this.activity);
        Collections.emptyList();
    }
}
