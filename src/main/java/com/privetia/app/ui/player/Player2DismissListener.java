/*
 * When a dialog is dismissed, hands the activity, the list captured at construction and the dialog
 * to VideoPlayerActivity2.forwardDialogDismiss.
 */
package com.privetia.app.ui.player;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class Player2DismissListener implements DialogInterface.OnDismissListener {
    public final VideoPlayerActivity2 activity;
    /**
     * Held by reference, so the handler sees the list's contents at dismissal time, not a snapshot
     * from construction.
     */
    public final ArrayList items;

    public Player2DismissListener(VideoPlayerActivity2 activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        VideoPlayerActivity2.forwardDialogDismiss(this.activity, this.items, dialog);
    }
}
