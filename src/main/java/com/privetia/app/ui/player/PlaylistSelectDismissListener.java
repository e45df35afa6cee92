/*
 * On dialog dismissal, forwards the activity, a StringBuffer, a title string, an ArrayList and the
 * dialog to VideoPlayerActivity3.onPlaylistSelectDismiss, in that order.
 */
package com.privetia.app.ui.player;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class PlaylistSelectDismissListener implements DialogInterface.OnDismissListener {
    /**
     * The StringBuffer and the list are both kept by reference, not copied, so whatever has been
     * written into them by the time the dialog closes is what the handler receives.
     */
    public final StringBuffer handleUrl;
    public final ArrayList titles;
    public final String videoTitle;
    public final VideoPlayerActivity3 activity;

    public PlaylistSelectDismissListener(VideoPlayerActivity3 videoPlayerActivity3, StringBuffer stringBuffer, String str, ArrayList arrayList) {
        this.activity = videoPlayerActivity3;
        this.handleUrl = stringBuffer;
        this.videoTitle = str;
        this.titles = arrayList;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        VideoPlayerActivity3.onPlaylistSelectDismiss(this.activity, this.handleUrl, this.videoTitle, this.titles, dialogInterface);
    }
}
