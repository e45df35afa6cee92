package com.privetia.app.ui


/**
 * Invoking it only reads the main looper and changes no state.
 */
object OnCreateLooperAction : () -> Unit {

    override fun invoke() {
    }
}
