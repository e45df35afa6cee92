/*
 * A callback with no arguments whose body does nothing.
 */
package com.privetia.app.viewmodel

private val insertMessageDb2: () -> Unit = {
}
