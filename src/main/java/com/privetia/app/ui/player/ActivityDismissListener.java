/*
 * Passes a dialog's dismiss event to the static VideoPlayerActivity4.onActivityDismiss, handing it
 * the activity captured at construction first and the dismissed dialog second.
 */
package com.privetia.app.ui.player;

import android.content.DialogInterface;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final VideoPlayerActivity4 activity;

    public ActivityDismissListener(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        VideoPlayerActivity4.onActivityDismiss(this.activity, dialogInterface);
    }
}
