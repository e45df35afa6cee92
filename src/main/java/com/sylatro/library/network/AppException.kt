package com.sylatro.library.network

/**
 * A failed request. errCode is the server's errorCode for server-side failures, or one of the
 * negative [ExceptionHandle] codes for failures on this side (network, parsing, ...), so that local
 * failures never look like a server code such as the session-invalid 1001/1003/2000-2002.
 */
class AppException(
    var errCode: Int,
    error: String?,
    var errorLog: String? = "",
    val throwable: Throwable? = null
) : Exception(error, throwable) {
    var errorMsg: String = error ?: ""
}
