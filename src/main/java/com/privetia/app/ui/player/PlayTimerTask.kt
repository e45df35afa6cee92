/*
 * Timer task that runs SingleTapRunnable on the UI thread at each tick. advanceTimer counts calls
 * in the activity's startTime; on reaching maxSkipCount it shows the controls if they were hidden
 * and then cancels the timer.
 */
package com.privetia.app.ui.player

import java.util.TimerTask

class PlayTimerTask(private val activity: VideoPlayerLocalActivity3) : TimerTask() {

    companion object {
        @JvmStatic
        fun advanceTimer(
            activity: VideoPlayerLocalActivity3
        ) {
            activity.startTime++
            if (activity.startTime == activity.maxSkipCount) {
                if (activity.controlsHidden) {
                    activity.toggleControlsVisibility()
                }
                activity.mTimer.cancel()
            }
        }
    }

    override fun run() {
        activity.runOnUiThread(SingleTapRunnable(activity))
    }
}
