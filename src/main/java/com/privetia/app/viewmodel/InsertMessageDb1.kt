package com.privetia.app.viewmodel

import android.os.Looper

/**
 * Accepts any value, including null, and ignores it.
 */
private val insertMessageDb1: (Any?) -> Unit = { _ ->
    Looper.getMainLooper()
}
