package com.privetia.app.ui.player

/**
 * 在主线程处理下载解析结果。
 */
class VideoPlayerActivity4ParseErrorRunnable(private val error: Throwable?,private val playerActivity: VideoPlayerActivity4):Runnable{
    /**
     * Every result counts as progress; a non-null error also counts as a failure.
     */
    override fun run() {
        VideoPlayerActivity4DownloadParseObserver.onDownloadResult(error,playerActivity)
    }

}
