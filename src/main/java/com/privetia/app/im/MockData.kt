package com.privetia.app.im

import android.os.SystemClock
import java.util.Locale

class MockData {
    companion object {
        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            val now = SystemClock.elapsedRealtime()
            val ts = Locale.getDefault()
        }
    }
}
