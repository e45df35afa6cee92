/*
 * Runs on the UI thread after detail data is applied and schedules the delayed loadingView hide.
 */
package com.privetia.app.ui.player

/**
 * 详情渲染完成后调用 scheduleStart，延时隐藏加载视图。
 */
class VideoPlayerActivity4Runnable(private val activity: VideoPlayerActivity4):Runnable{
    override fun run() {
        VideoPlayerActivity4DetailObserver.scheduleStart(activity)
    }
}
