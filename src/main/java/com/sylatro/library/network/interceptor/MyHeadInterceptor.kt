/*
 * Adds client identification and auth headers to every outgoing request before passing it on.
 * X-Client-Version is chosen from URL substring matches. The bearer token comes from MMKV: the
 * refresh token for the refresh_token endpoint and the normal token otherwise. The other headers
 * carry device data, language, API version and the stored child-mode flag. Everything is added to
 * one builder made from the original request, and the built request is sent through chain.proceed.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.sylatro.library.network.interceptor

import android.os.Build
import android.util.Log

import com.sylatro.library.TimeUtils
import com.sylatro.library.ext.appContext
import com.sylatro.library.util.Constants
import com.sylatro.library.util.DeviceUtil
import com.sylatro.library.util.MMKVUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor: Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestUrl = chain.request().url().toString()
        // Special endpoints are checked first, so a URL in both lists gets 3096. For example,
        // .../v1/app/config gives 3096, .../v1/advert/config gives 3098, and anything else gives
        // 3095.
        val clientVersion = when {
            isSpecialEndpoint(requestUrl) -> "3096"
            isLatestEndpoint(requestUrl) -> "3098"
            else -> "3095"
        }
        // 添加检查并输出特殊接口的日志
        if (isSpecialEndpoint(requestUrl)) {
            Log.d("LOGCAT", "requestUrl: $requestUrl")
            Log.d("LOGCAT", "clientVersion: $clientVersion")
        }
        val builder = chain.request().newBuilder()
        // This is a substring test on the full URL, query included.
        if(chain.request().url().toString().contains("v1/user/refresh_token")){
            if(MMKVUtil.getRefreshToken() != null){
                builder.addHeader("Authorization", "Bearer ${MMKVUtil.getRefreshToken()}").build()
            }
        }else{
            if(MMKVUtil.getToken() != null){
                builder.addHeader("Authorization", "Bearer ${MMKVUtil.getToken()}").build()
            }
        }
        if(chain.request().url().toString().contains("v1/room/")){
            builder.addHeader("Content-Type", "application/json").build()
        }
        builder.addHeader(
            "User-Agent",
            "Android"
        ).build()
        builder.addHeader("Accept", "application/prs.55App.v2+json").build()
        builder.addHeader("timestamp", TimeUtils.calculateTimeStamp().toString()).build()
        // pure-mode is 1 only when the stored ischild flag is true. Both false and null give
        // {"pure-mode":0}.
        var mode = 0
        if (MMKVUtil.getChildBoolean("ischild") == true) {
            mode = 1
        }
        builder.addHeader(
            "X-Client-Setting",
            "{\"pure-mode\":" + mode + "}"
        )
        // The JSON is built by concatenation. The device id, brand, model and version name are
        // quoted, while type (1) and system_version (the SDK level, e.g. 33) are bare numbers.
        builder.addHeader(
            "X-Client-UUID",
            "{\"device_id\":" + "\"" +
                    MMKVUtil.getDeviceId() +
                    "\", \"type\":1," + "\"brand\":" + "\"" + Build.BRAND + "\", \"model\":" + "\"" + Build.MODEL + "\", " + "\"system_version\":" + Build.VERSION.SDK_INT + ", \"sdk_version\":" + "\"" + DeviceUtil.getVersionName(
                appContext
            ) + "\"}"
        )
        builder.addHeader(
            "X-Client-Version",
            clientVersion
        )
        builder.addHeader(
            "X-App-Version",
            Constants.APIVersionCode.toString()
        )
        builder.addHeader("X-App-Lang", "zh_CN")
        return chain.proceed(builder.build())
    }
    /**
     * The set is rebuilt on every call, and a URL matches if it contains any listed fragment
     * anywhere.
     */
    fun isLatestEndpoint(url: String): Boolean {
        val latestEndpoints = setOf(
            "v1/advert/config",
            "v1/movie/index_recommend"
        )
        return latestEndpoints.any { url.contains(it) }
    }
    /**
     * Matching is by substring, so both the delete and list variants of these paths, and any URL
     * containing them, count as special.
     */
    fun isSpecialEndpoint(url: String): Boolean {
        val specialEndpoints = setOf(
            "v1/user/playback/list",
            "v1/user/movie_collect/list",
            "v1/user/movie_collect/delete",
            "v1/user/playback/delete",
            "v1/movie/detail",
            "v1/app/config"
        )
        return specialEndpoints.any { url.contains(it) }
    }

}
