/*
 * Wraps a mutable list of unlocked movies; the list defaults to null.
 */
package com.privetia.app.model

data class UnLockedVideoWrapBean(var list: MutableList<UnLockedVideoBean>? = null)
