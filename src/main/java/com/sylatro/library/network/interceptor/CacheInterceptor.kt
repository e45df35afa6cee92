/*
 * OkHttp interceptor that checks connectivity before each call and rewrites each response's
 * Cache-Control. When online, the request goes out unchanged and the response may be cached for
 * one hour. When offline, the request is forced to the cache and stale copies up to day days old
 * are accepted.
 */
package com.sylatro.library.network.interceptor

import com.sylatro.library.ext.appContext
import com.sylatro.library.util.NetworkUtil

import java.io.IOException

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * day sets how long an offline stale copy stays usable. The default is 7 days.
 */
class CacheInterceptor(var day: Int = 7) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {


        //根据是否有网络情况，获取不同的request(如果没网可以直接加载本地request缓存，如果有网可以直接请求服务器)
        var request: Request = chain.request()
        //判断网络是否可用
        val isNetworkAvailable = NetworkUtil.isNetworkAvailable(appContext)
        // FORCE_CACHE tells OkHttp to answer only from cache, so a request with nothing cached
        // fails instead of reaching the network.
        if (!isNetworkAvailable) {
            request =
                request.newBuilder().cacheControl(CacheControl.FORCE_CACHE)
                    .build()
        }

        val originalResponse = chain.proceed(request)

        //根据原始的response来创建新的经过改造过的response，添加缓存机制
        return if (isNetworkAvailable) {
            // 60 * 60 = 3600 seconds, which is one hour of freshness while online.
            val maxAge = 60 * 60
            //有网络情况下的Cache-Control设置
            originalResponse.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()
        } else {
            // With the default day = 7, this is 60 * 60 * 24 * 7 = 604800 seconds.
            val maxStale = 60 * 60 * 24 * day
            //没有网络情况下的Cache-Control设置
            originalResponse.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }
    }


}
