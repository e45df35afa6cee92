/*
 * A callback that accepts any value, including null, and discards it.
 */
package com.privetia.app.viewmodel


private val isMessageInDb1: (Any?) -> Unit = { _ ->
}
