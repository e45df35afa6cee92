package com.privetia.app.viewmodel

import java.util.Collections

/**
 * Accepts any value, including null, and discards it.
 */
private val isMessageInDb1: (Any?) -> Unit = { _ ->
    Collections.emptyList<Any>()
}
