/*
 * Send callback that calls sendDanmaku only while ivDanmakuControl's tag equals the Int 1; any
 * other tag, including null, does nothing.
 */
package com.privetia.app.ui.player

import com.privetia.app.databinding.ActivityVideoPlayer4Binding

/**
 * 发送弹幕回调：弹幕开关按钮的 tag 为 1 时发送弹幕。
 */
class VideoPlayerActivity4SendDanmakuObserver(val binding: ActivityVideoPlayer4Binding,val activity: VideoPlayerActivity4):()->Unit{
    override fun invoke() {
        if (binding.ivDanmakuControl.tag == 1) {
            activity.sendDanmaku()
        }
    }
}
