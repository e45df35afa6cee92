/*
 * Plain data holder pairing an action type string with a display label.
 */
package com.privetia.app.model

data class PlayerActionBean(var type: String, var label: String)
