/*
 * A callback that takes Unit and does nothing with it.
 */
package com.privetia.app.viewmodel


private val recallMessage22: (Unit) -> Unit = { _ ->
}
