/*
 * Counts ticks on the UI thread; once startTime equals hideDelay, it toggles the custom layout
 * (only while it is shown), zeroes startTime and cancels mTimer, so the countdown runs once.
 */
package com.privetia.app.ui.player

import android.util.Log
import java.util.TimerTask

/**
 * 计时任务：在 UI 线程累加 startTime，
 * 到达设定值后切换自定义布局并取消计时器。
 */
class TickTask(private val activity: VideoPlayerActivity3) : TimerTask() {
    override fun run() {
        // Timer threads can't touch views, so runOnUiThread moves the work there.
        activity.runOnUiThread {
            onTick(activity)
        }
    }

    companion object {
        private fun onTick(activity: VideoPlayerActivity3) {
            activity.startTime = activity.startTime + 1
            if (activity.startTime == activity.hideDelay) {
                if (activity.isCustomLayoutShown) {
                    Log.d("lakaction", "up")
                    activity.toggleCustomLayoutVisibility()
                }
                activity.startTime = 0
                activity.mTimer.cancel()
            }
        }
    }
}
