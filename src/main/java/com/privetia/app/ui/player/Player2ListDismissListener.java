/*
 * On dialog dismissal, passes the activity, a StringBuffer, a label and a list, all captured at
 * construction, plus the dialog to VideoPlayerActivity2.onEpisodeDialogClick.
 */
package com.privetia.app.ui.player;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class Player2ListDismissListener implements DialogInterface.OnDismissListener {
    public final VideoPlayerActivity2 activity;
    /**
     * The buffer and list are stored as references, so anything added to them before the dialog
     * closes is visible to the handler.
     */
    public final StringBuffer buffer;
    public final String label;
    public final ArrayList list;

    public Player2ListDismissListener(VideoPlayerActivity2 activity, StringBuffer buffer, String label, ArrayList list) {
        this.activity = activity;
        this.buffer = buffer;
        this.label = label;
        this.list = list;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        VideoPlayerActivity2.onEpisodeDialogClick(this.activity, this.buffer, this.label, this.list, dialog);
    }
}
