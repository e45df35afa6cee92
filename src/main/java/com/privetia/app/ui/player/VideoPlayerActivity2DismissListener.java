/*
 * Dialog dismiss callback that calls VideoPlayerActivity2.onDialogDismiss with the activity fixed
 * at construction and the DialogInterface being dismissed, so one listener can serve any dialog.
 */
package com.privetia.app.ui.player;

import android.content.DialogInterface;

public final class VideoPlayerActivity2DismissListener implements DialogInterface.OnDismissListener {
    public final VideoPlayerActivity2 activity;

    public VideoPlayerActivity2DismissListener(VideoPlayerActivity2 videoPlayerActivity2) {
        this.activity = videoPlayerActivity2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        VideoPlayerActivity2.onDialogDismiss(this.activity, dialogInterface);
    }
}
