/*
 * Runs the wrapped action only when more than 400 milliseconds of elapsed realtime have passed
 * since the previous call.
 */
package com.privetia.app.ext

import android.os.SystemClock

class ActionDebouncer(private val action: () -> Unit) {
    companion object {
        const val DEBOUNCE_INTERVAL_MILLISECONDS = 400L
    }

    private var lastActionTime = 0L
    fun notifyAction() {
        val actualElapsedTime = SystemClock.elapsedRealtime()
        val shouldInvoke = actualElapsedTime - lastActionTime > DEBOUNCE_INTERVAL_MILLISECONDS
        // The timestamp updates even when the action is suppressed. Taps at 1000, 1300 and 1600 ms
        // therefore fire only the first, because each gap is 300.
        lastActionTime = actualElapsedTime
        if (shouldInvoke) {
            action.invoke()
        }
    }

}
