/*
 * A callback that accepts any value, including null, and ignores it.
 */
package com.privetia.app.viewmodel


private val insertMessageDb1: (Any?) -> Unit = { _ ->
}
