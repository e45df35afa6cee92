/*
 * Builds the shared OkHttp and Retrofit configuration behind one lazily created NetworkApi.
 * Requests pass through the header, cache and encryption interceptors in that order. Hosts resolve
 * through customDns, which gets its own short-timeout bootstrap client. Retrofit parses responses
 * with a default Gson instance.
 */
package com.privetia.app.network

import com.google.gson.GsonBuilder
import com.sylatro.library.network.BaseNetworkApi
import com.sylatro.library.network.interceptor.CacheInterceptor
import com.sylatro.library.network.interceptor.EncryptInterceptor
import com.sylatro.library.network.interceptor.MyHeadInterceptor
import com.privetia.app.utils.MultiDnsOverHttpsWithCache
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {

    /**
     * Has no custom DNS set, so its own lookups use OkHttp's system default.
     */
    val bootstrapClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build()

    val customDns: MultiDnsOverHttpsWithCache = MultiDnsOverHttpsWithCache(bootstrapClient)

    companion object {
        // SYNCHRONIZED ensures concurrent first accesses still create only one NetworkApi.
        private val lazyInstance: Lazy<NetworkApi> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi().also {
            }
        }

        val INSTANCE by lazyInstance
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 添加自定义请求头拦截器
        builder.addInterceptor(MyHeadInterceptor())
        // 添加缓存拦截器
        builder.addInterceptor(CacheInterceptor())
        // Added last, so it sees requests after both interceptors above.
        builder.addInterceptor(EncryptInterceptor())
        builder.dns(customDns)
        // These replace any timeouts already on the builder: 60 s to connect, 30 s to read and
        // write.
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)

        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // 构建 Gson 实例
        val gson = GsonBuilder()
            .create()

        // 使用该 Gson 实例配置 Retrofit
        builder.addConverterFactory(GsonConverterFactory.create(gson))

        return builder
    }
}
