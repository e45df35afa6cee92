/*
 * Forwards a dialog dismissal to VideoPlayerActivity3.onDialogDismiss together with the activity
 * captured at construction.
 */
package com.privetia.app.ui.player;

import android.content.DialogInterface;

public final class VideoPlayerActivity3DismissListener implements DialogInterface.OnDismissListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3DismissListener(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The platform's DialogInterface is passed along, so the handler can tell which dialog
        // closed.
        VideoPlayerActivity3.onDialogDismiss(this.activity, dialogInterface);
    }
}
