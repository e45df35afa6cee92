/*
 * Holds a Throwable and a VideoPlayerActivity2 so a download error can be handled later: run()
 * passes both, error first, to VideoPlayerActivity2$downloadNeedParse$1$3.onDownloadError.
 */
package com.privetia.app.ui.player;

public final class DownloadErrorRunnable implements Runnable {
    public final Throwable error;
    public final VideoPlayerActivity2 activity;

    public DownloadErrorRunnable(Throwable th, VideoPlayerActivity2 videoPlayerActivity2) {
        this.error = th;
        this.activity = videoPlayerActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerActivity2$downloadNeedParse$1$3.onDownloadError(this.error, this.activity);
    }
}
