/*
 * Post-processes each response. If the server sets X-App-Data-Encrypt to 1, the body is
 * AES-decrypted, its unicode escapes are converted, and the response is rebuilt with the plain
 * text. Otherwise the body is only read. For successful GETs to a fixed set of paths, the plain
 * text is then stored in MMKV under the path, so those API results are kept locally.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.sylatro.library.network.interceptor

import android.util.Log

import com.sylatro.library.ext.unicodeToCN
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.aes.AESUtils

import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody

class EncryptInterceptor : Interceptor {
    /**
     * These are compared for exact equality with the encoded URL path, so a trailing slash or a
     * different prefix is never stored.
     */
    private val cacheablePaths: HashSet<String> = hashSetOf(
        "/api/v1/advert/config",
        "/api/v1/app/config",
        "/api/v1/movie/index_recommend",
        "/api/v1/user/movie_collect/list",
        "/api/v1/user/playback/list"
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        val headers = chain.request().headers()
        val decryptedBodyString = if ("1" == response.header("X-App-Data-Encrypt")) {
            val parsedContent = parseContent(response)
            val resultBuffer = AESUtils.aesDecrypt(parsedContent.content)
            val decryptedBodyString = unicodeToCN(resultBuffer)
            // The decrypted text keeps the original media type, and it is encoded with that type's
            // charset, or UTF-8 when there is none.
            val newResponseBody = ResponseBody.create(parsedContent.contentType, decryptedBodyString)
            response = response.newBuilder().body(newResponseBody).build()
            decryptedBodyString
        } else {
            // The body is read from a cloned buffer, so the untouched response can still be
            // consumed downstream.
            parseContent(response).content
        }

        val encodePath = chain.request().url().encodedPath()
        // The playback list is cached separately for each is_short_series value
        var cacheKey = encodePath
        if (encodePath == "/api/v1/user/playback/list") {
            // For example, ...playback/list?is_short_series=1 is stored under
            // "/api/v1/user/playback/list?is_short_series=1". Without the parameter it is stored
            // under the bare path, and other query parameters never affect the key.
            var ifHave = chain.request().url().queryParameter("is_short_series")
            if (ifHave != null) {
                cacheKey = encodePath + "?is_short_series=" + ifHave
            }
        }

        // All five conditions must hold, so error codes, empty bodies and non-GET calls leave the
        // stored copy as it was.
        if (chain.request().method().equals("GET") && cacheablePaths.contains(encodePath) && decryptedBodyString != null && decryptedBodyString.isNotEmpty() && response.code() == 200) {
            Log.e("SET CACHE", "缓存encodePath:${encodePath},bodyString=${decryptedBodyString}")
            MMKVUtil.putString(cacheKey, decryptedBodyString)
        }

        return response
    }

    fun parseContent(response: Response): ParsedContent {
        // This throws if the response has no body.
        val body = response.body()!!
        val source = body.source()
        // Asking for Long.MAX_VALUE bytes makes the source load the whole body into its buffer.
        source.request(Long.MAX_VALUE) // Buffer the entire body
        val buffer = source.buffer()
        var charset = Charset.defaultCharset()
        val contentType = body.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)
        }
        // Reading from a clone leaves the buffered bytes in place for later readers.
        val content = buffer.clone().readString(charset)
        return ParsedContent(content, contentType)
    }

    /**
     * Holds the body text together with the media type it came with, which may be null.
     */
    class ParsedContent(val content: String, val contentType: MediaType?)


}
