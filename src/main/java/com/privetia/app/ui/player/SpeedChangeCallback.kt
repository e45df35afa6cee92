/*
 * Callback for the full-screen more-options view that acts only on speed changes, applying them to
 * the activity's player; every other callback is empty.
 */
package com.privetia.app.ui.player

import com.tencent.liteav.demo.superplayer.ui.view.VodMoreViewFullScreen

/**
 * VodMoreViewFullScreen.Callback 的实现
 * 只处理 onSpeedChange：记录并应用播放速度
 */
class SpeedChangeCallback(private val activity: VideoPlayerActivity3) : VodMoreViewFullScreen.Callback {
    override fun onHWAcceleration(isAccelerate: Boolean) {}
    override fun onDoubleSpeedChange(speedLevel: Float) {}
    /**
     * The stored field and the live player both get the same value.
     */
    override fun onSpeedChange(speedLevel: Float) {
        activity.playerPlayBakSpeed = speedLevel
        activity.player.setPlaybackSpeed(speedLevel)
    }

    override fun onMirrorChange(isMirror: Boolean) {}
    override fun onSwitchPIP(isOpen: Boolean?) {}
}
