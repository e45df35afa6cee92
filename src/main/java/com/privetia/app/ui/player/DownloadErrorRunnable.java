package com.privetia.app.ui.player;

/**
 * Defers VideoPlayerActivity2's download-error handling. The Throwable captured at construction is
 * the one reported when run.
 */
public final class DownloadErrorRunnable implements Runnable {
    public final Throwable $it;
    public final VideoPlayerActivity2 this$0;

    public DownloadErrorRunnable(Throwable th, VideoPlayerActivity2 videoPlayerActivity2) {
        this.$it = th;
        this.this$0 = videoPlayerActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerActivity2$downloadNeedParse$1$3.onDownloadError(this.$it, this.this$0);
    }
}
