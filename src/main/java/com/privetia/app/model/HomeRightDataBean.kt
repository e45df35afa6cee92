/*
 * Immutable holder pairing a text and a type with route parameters.
 */
package com.privetia.app.model


data class HomeRightDataBean(
    val text: String,
    val type: String,
    val data: RouteParams
)
