/*
 * On dialog dismissal, passes the activity captured at construction and the dismissed dialog to
 * VideoPlayerActivity4.onDialogDismiss; the listener keeps no other state.
 */
package com.privetia.app.ui.player;

import android.content.DialogInterface;

public final class Player4LooperDismissListener implements DialogInterface.OnDismissListener {
    public final VideoPlayerActivity4 activity;

    public Player4LooperDismissListener(VideoPlayerActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        VideoPlayerActivity4.onDialogDismiss(this.activity, dialog);
    }
}
