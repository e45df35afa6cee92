/*
 * A handler that accepts an AppException and does nothing with it.
 */
package com.privetia.app.viewmodel


import com.sylatro.library.network.AppException

private val recallMessage3: (AppException) -> Unit = { _: AppException ->
}
