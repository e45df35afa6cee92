package com.privetia.app.viewmodel

import android.view.VelocityTracker

/**
 * The Unit argument carries nothing and is ignored.
 */
private val recallMessage22: (Unit) -> Unit = { _ ->
    VelocityTracker.obtain()
}
