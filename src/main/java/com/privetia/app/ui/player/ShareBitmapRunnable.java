/*
 * Runnable holding one ShareActivity and one Bitmap. When run, it calls ShareActivity.shareBitmap
 * with both, so the bitmap stays referenced for as long as the runnable is held.
 */
package com.privetia.app.ui.player;

import android.graphics.Bitmap;

public final class ShareBitmapRunnable implements Runnable {
    public final ShareActivity activity;
    public final Bitmap bitmap;

    public ShareBitmapRunnable(ShareActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        ShareActivity.shareBitmap(this.activity, this.bitmap);
    }
}
