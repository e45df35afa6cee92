/*
 * Runnable that captures a ShareActivity and a Uri and, when run, passes both to
 * ShareActivity.runShareUri.
 */
package com.privetia.app.ui.player;

import android.net.Uri;


public final class ShareUriRunnable implements Runnable {
    public final ShareActivity activity;
    public final Uri uri;

    public ShareUriRunnable(ShareActivity shareActivity, Uri uri) {
        this.activity = shareActivity;
        // Fixed at construction, so repeated runs all use this same Uri.
        this.uri = uri;
    }

    @Override
    public final void run() {
        ShareActivity.runShareUri(this.activity, this.uri);
    }
}
