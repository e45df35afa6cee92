package com.privetia.app.ui.player

/**
 * 在主线程处理下载解析结果。
 */
class VideoPlayerActivity4ParseErrorRunnable(private val error: Throwable?,private val playerActivity: VideoPlayerActivity4):Runnable{
    /**
     * A null error counts as progress only; a non-null error also resets the counters first.
     */
    override fun run() {
        VideoPlayerActivity4DownloadParseObserver.onDownloadResult(error,playerActivity)
    }

}
