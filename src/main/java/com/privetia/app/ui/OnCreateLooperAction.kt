package com.privetia.app.ui


/**
 * Invoking it changes no state.
 */
object OnCreateLooperAction : () -> Unit {

    override fun invoke() {
    }
}
