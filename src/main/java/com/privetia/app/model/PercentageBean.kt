/*
 * Pairs a percentage value with a display symbol.
 */
package com.privetia.app.model

/**
 * Both fields are read-only once the object is built.
 */
data class PercentageBean(
    val percentage: Double,
    val symbol: String
)
