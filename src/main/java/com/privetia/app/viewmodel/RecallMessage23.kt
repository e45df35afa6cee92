/*
 * An error handler that prints the stack trace of the Throwable it receives.
 */
package com.privetia.app.viewmodel

private val recallMessage23: (Throwable) -> Unit = { error: Throwable ->
    error.printStackTrace()
}
