/*
 * Wraps a nullable MovieUnlockBean with errorCode and msg; success defaults to true when omitted.
 */
package com.privetia.app.model

data class MovieUnlockBeanResponse(
    val data: MovieUnlockBean?,
    val errorCode: Int,
    val msg: String?,
    val success: Boolean = true
)
