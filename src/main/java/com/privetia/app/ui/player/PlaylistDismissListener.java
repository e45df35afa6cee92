/*
 * On dialog dismissal, calls VideoPlayerActivity4.onPlaylistDismiss with the activity, the title
 * list captured at construction and the dismissed dialog, in that order.
 */
package com.privetia.app.ui.player;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class PlaylistDismissListener implements DialogInterface.OnDismissListener {
    public final VideoPlayerActivity4 activity;
    /**
     * The constructor stores the caller's list reference without copying it, so changes made to
     * that list before dismissal are what the handler sees.
     */
    public final ArrayList titles;

    public PlaylistDismissListener(VideoPlayerActivity4 videoPlayerActivity4, ArrayList arrayList) {
        this.activity = videoPlayerActivity4;
        this.titles = arrayList;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        VideoPlayerActivity4.onPlaylistDismiss(this.activity, this.titles, dialogInterface);
    }
}
