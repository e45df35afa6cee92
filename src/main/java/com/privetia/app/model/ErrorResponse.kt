package com.privetia.app.model

/**
 * A failed request's message and code, as shown by the account screens.
 */
data class ErrorResponse(val message: String?, val code: Int)
