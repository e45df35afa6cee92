/*
 * Suspending step that waits 200 ms, then calls finishAndOpenFloating; if cancelled during the
 * delay, it skips the call.
 */
package com.privetia.app.ui.player

import kotlinx.coroutines.delay

/**
 * 延时 200 毫秒后关闭页面并打开悬浮窗播放。
 */
class VideoPlayerActivity4SkipHandlerDelay(private val activity: VideoPlayerActivity4) {
    suspend fun run(){
        delay(200)
        activity.finishAndOpenFloating()
    }
}
