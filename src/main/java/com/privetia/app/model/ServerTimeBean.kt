/*
 * Pairs a timezone string with an Int timestamp.
 */
package com.privetia.app.model

data class ServerTimeBean(
    val timezone: String,
    val timestamp: Int
)
