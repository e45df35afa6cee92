/*
 * A Runnable that captures an activity and a Bitmap so the call can run later on whatever thread
 * runs it. When run, it calls ShareDetailNewActivity.relaySaveBitmap with both.
 */
package com.privetia.app.ui.share;

import android.graphics.Bitmap;


public final class RelaySaveBitmapTask implements Runnable {
    public final ShareDetailNewActivity activity;
    public final Bitmap bitmap;

    public RelaySaveBitmapTask(ShareDetailNewActivity shareDetailNewActivity, Bitmap bitmap) {
        this.activity = shareDetailNewActivity;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShareDetailNewActivity.relaySaveBitmap(this.activity, this.bitmap);
    }
}
