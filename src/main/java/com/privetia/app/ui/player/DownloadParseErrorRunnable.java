/*
 * Holds a Throwable and a VideoPlayerActivity3 so a download error can be handled later: run()
 * passes both, error first, to VideoPlayerActivity3$downloadNeedParse$1$3.onDownloadError.
 */
package com.privetia.app.ui.player;


public final class DownloadParseErrorRunnable implements Runnable {
    public final Throwable error;
    public final VideoPlayerActivity3 activity;

    public DownloadParseErrorRunnable(Throwable th, VideoPlayerActivity3 videoPlayerActivity3) {
        this.error = th;
        this.activity = videoPlayerActivity3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerActivity3$downloadNeedParse$1$3.onDownloadError(this.error, this.activity);
    }
}
