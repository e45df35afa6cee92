package com.privetia.app.ui.player;


/**
 * Counterpart to PlayerSetupRunnable. It calls runReset from VideoPlayerActivity2$setPlayer$2 on
 * the captured activity.
 */
public final class PlayerResetRunnable implements Runnable {
    public final VideoPlayerActivity2 $this_apply;

    public PlayerResetRunnable(VideoPlayerActivity2 videoPlayerActivity2) {
        this.$this_apply = videoPlayerActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerActivity2$setPlayer$2.runReset(this.$this_apply);
    }
}
