/*
 * Ignores the action it is given and returns a handler that prints the stack trace of any
 * Throwable.
 */
package com.privetia.app.viewmodel

private val insertMessageDb5: (() -> Unit) -> (Throwable) -> Unit = { _ ->
    { err: Throwable ->
        err.printStackTrace()
    }
}
