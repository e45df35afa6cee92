package com.privetia.app.ui.player;

import android.content.DialogInterface;

import java.util.Collections;

/**
 * Dialog dismiss listener. The dismissal is handled by
 * VideoPlayerActivity4$createObserver$11.onDialogDismiss, not by VideoPlayerActivity4, using the
 * captured activity.
 */
public final class VideoPlayerActivity4DismissListener implements DialogInterface.OnDismissListener {
    public final VideoPlayerActivity4 activity;

    public VideoPlayerActivity4DismissListener(VideoPlayerActivity4 videoPlayerActivity4) {
        this.activity = videoPlayerActivity4;
        Collections.emptyList();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        VideoPlayerActivity4$createObserver$11.onDialogDismiss(this.activity, dialogInterface);
        Collections.emptyList();
    }
}
