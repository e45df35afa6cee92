/*
 * Dialog dismiss listener that passes the dismissed dialog, with the VideoPlayerActivity2 captured
 * at construction, to the static VideoPlayerActivity2.forwardDismiss method; it keeps no other
 * state.
 */
package com.privetia.app.ui.player;

import android.content.DialogInterface;

public final class VideoPlayerActivity2DismissListener2 implements DialogInterface.OnDismissListener {
    public final VideoPlayerActivity2 activity;

    public VideoPlayerActivity2DismissListener2(VideoPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        VideoPlayerActivity2.forwardDismiss(this.activity, dialogInterface);
    }
}
