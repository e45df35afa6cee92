/*
 * Runnable posted 50 ms after the detail is drawn; it hides loadingView through hideLoadingView.
 */
package com.privetia.app.ui.player

/**
 * 隐藏加载视图的 Runnable。
 */
class VideoPlayerActivity4ResourceRunnable(private val activity: VideoPlayerActivity4):Runnable{
    override fun run() {
        VideoPlayerActivity4DetailObserver.hideLoadingView(activity)
    }
}
