/*
 * Runnable that seeks the activity's player 2000 back from its current position and refreshes the
 * seek progress. If a delay handler exists, it then schedules hideRunnable 200 later.
 */
package com.privetia.app.ui.player


class SeekBackRunnable(
    private val activity: VideoPlayerLocalActivity3,
) : Runnable {

    override fun run() {
        activity.player.seekTo(activity.player.currentPosition - 2000)
        activity.updateSeekProgress()
        // When delayHandler is set, hideRunnable must be non-null, or the !! throws.
        if(activity.delayHandler != null)
            activity.delayHandler?.postDelayed(activity.hideRunnable!!,200)
    }
}
