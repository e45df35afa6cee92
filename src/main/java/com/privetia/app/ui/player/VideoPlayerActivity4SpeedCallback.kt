/*
 * Speed-change callback. It updates the fullscreen speed panel, stores the level in
 * playerPlayBakSpeed, and applies it to the activity's controller with false as the second
 * argument.
 */
package com.privetia.app.ui.player

import com.tencent.liteav.demo.superplayer.ui.view.FastForwardFullScreenView

/**
 * 倍速回调：更新倍速面板、记录播放倍速并设置到控制器。
 */
class VideoPlayerActivity4SpeedCallback(private val view: FastForwardFullScreenView,private val activity: VideoPlayerActivity4): FastForwardFullScreenView.Callback {
    override fun onSpeedChange(speedLevel: Float) {
        view.setCurrentSpeed(speedLevel)
        activity.playerPlayBakSpeed = speedLevel
        activity.getController().setSpeed(speedLevel,false)
    }
}
