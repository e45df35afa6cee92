/*
 * Holds an immutable symbol string with an integer difference.
 */
package com.privetia.app.model

data class DayFlowBean (val symbol: String, val difference: Int)
