package com.privetia.app.ui

/**
 * Ignores its argument; invoking it changes no state.
 */
object UnusedBooleanObserver : (Boolean) -> Unit {
    init {
    }

    override fun invoke(show: Boolean) {
    }
}
