package com.privetia.app.utils

import android.os.SystemClock

/**
 * Debounce for buttons: a click counts only when 500 ms have passed since the last one that did.
 */
object Clickutils {
    private var lastClick = 0L

    @JvmStatic
    fun canClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < 500) return false
        lastClick = now
        return true
    }
}
