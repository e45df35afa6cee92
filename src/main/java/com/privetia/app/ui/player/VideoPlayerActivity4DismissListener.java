/*
 * Dialog dismiss listener bound to one VideoPlayerActivity4. On each dismiss it passes the
 * activity and the dismissed DialogInterface to
 * VideoPlayerActivity4$createObserver$11.onDialogDismiss.
 */
package com.privetia.app.ui.player;

import android.content.DialogInterface;


public final class VideoPlayerActivity4DismissListener implements DialogInterface.OnDismissListener {
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4DismissListener(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        VideoPlayerActivity4$createObserver$11.onDialogDismiss(this.activity, dialogInterface);
    }
}
