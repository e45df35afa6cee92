package com.privetia.app.ui

import android.os.Looper

/**
 * Invoking it only reads the main looper and changes no state.
 */
object OnCreateLooperAction : () -> Unit {
    init {
        Looper.getMainLooper()
    }

    override fun invoke() {
        Looper.getMainLooper()
    }
}
