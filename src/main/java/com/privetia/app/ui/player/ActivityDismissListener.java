package com.privetia.app.ui.player;

import android.content.DialogInterface;

/**
 * On dialog dismiss, hands the captured VideoPlayerActivity4 and the dismissed dialog to
 * onActivityDismiss. Nothing else is done here.
 */
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final VideoPlayerActivity4 $this_apply;

    public ActivityDismissListener(VideoPlayerActivity4 videoPlayerActivity4) {
        this.$this_apply = videoPlayerActivity4;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        VideoPlayerActivity4.onActivityDismiss(this.$this_apply, dialogInterface);
    }
}
