/*
 * Turns whatever a request throws into an AppException for the request helpers: null becomes
 * UNKNOWN, an AppException passes through unchanged, a Retrofit HttpException keeps its HTTP
 * status as errCode (a 404 gives 404), and other known kinds get a negative local code. Anything
 * else becomes UNKNOWN with its own message.
 */
package com.sylatro.library.network

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Turns any Throwable into an [AppException]. Codes below zero are local failures.
 */
object ExceptionHandle {
    /**
     * These codes stay below zero so that local failures never collide with a server errorCode or
     * an HTTP status.
     */
    const val UNKNOWN = -1
    const val NETWORK_ERROR = -2
    const val TIMEOUT_ERROR = -3
    const val PARSE_ERROR = -4
    const val SSL_ERROR = -5

    val gson: Gson = Gson()

    fun handleException(e: Throwable?): AppException {
        e?.printStackTrace()
        // Branch order matters: MalformedJsonException, SocketTimeoutException and SSLException
        // are all IOExceptions. If the IOException branch came first, all three would be reported
        // as NETWORK_ERROR.
        return when (e) {
            null -> AppException(UNKNOWN, "未知错误")
            is AppException -> e
            is HttpException -> AppException(e.code(), "网络连接错误", e.message(), e)
            is JsonParseException, is MalformedJsonException, is JSONException, is ParseException ->
                AppException(PARSE_ERROR, "解析错误", e.message, e)
            is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "网络连接超时", e.message, e)
            is SSLException -> AppException(SSL_ERROR, "证书出错", e.message, e)
            is ConnectException, is UnknownHostException, is IOException ->
                AppException(NETWORK_ERROR, "网络连接错误", e.message, e)
            else -> AppException(UNKNOWN, e.message ?: "未知错误", e.message, e)
        }
    }
}
