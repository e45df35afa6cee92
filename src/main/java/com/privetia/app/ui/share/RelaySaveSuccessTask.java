/*
 * A Runnable that captures a ShareDetailNewActivity and a Uri. When executed, it passes both to
 * relayShowSaveSuccess, so the Uri travels with the deferred call.
 */
package com.privetia.app.ui.share;

import android.net.Uri;


public final class RelaySaveSuccessTask implements Runnable {
    public final ShareDetailNewActivity activity;
    public final Uri uri;

    public RelaySaveSuccessTask(ShareDetailNewActivity shareDetailNewActivity, Uri uri) {
        this.activity = shareDetailNewActivity;
        this.uri = uri;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShareDetailNewActivity.relayShowSaveSuccess(this.activity, this.uri);
    }
}
