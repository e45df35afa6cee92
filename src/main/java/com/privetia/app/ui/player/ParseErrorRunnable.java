/*
 * Holds a Throwable and a VideoPlayerActivity4 for later: run() passes both, error first, to
 * VideoPlayerActivity4$downloadNeedParse$1$3.onDownloadError.
 */
package com.privetia.app.ui.player;


public final class ParseErrorRunnable implements Runnable {
    public final Throwable error;
    public final VideoPlayerActivity4 activity;

    public ParseErrorRunnable(Throwable th, VideoPlayerActivity4 videoPlayerActivity4) {
        this.error = th;
        this.activity = videoPlayerActivity4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerActivity4$downloadNeedParse$1$3.onDownloadError(this.error, this.activity);
    }
}
