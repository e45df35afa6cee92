/*
 * Invoking it ignores the Boolean and changes no state.
 */
package com.privetia.app.ui

object UnusedBooleanObserver : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
    }
}
