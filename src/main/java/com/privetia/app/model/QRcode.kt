/*
 * Data holder pairing an integer mode with a string payload.
 */
package com.privetia.app.model

data class QRcode(val mode: Int, val data: String)
