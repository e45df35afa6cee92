/*
 * Builds a fresh Api service on every call for any base URL, with string or Gson conversion.
 */
package com.privetia.app.network

import com.privetia.app.utils.StringConverterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    // 确保Base URL以/结尾
    fun ensureTrailingSlash(baseUrl: String): String {
        // Retrofit rejects base URLs without a trailing slash, so "api/v1" becomes "api/v1/".
        return if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
    }


    /**
     * Any from other than 1, including the default 0, uses Gson.
     */
    fun create(baseUrl: String,from:Int = 0): Api {
        val retrofit = Retrofit.Builder()
            .baseUrl(ensureTrailingSlash(baseUrl))
            .addConverterFactory(if (from==1)StringConverterFactory.create() else GsonConverterFactory.create()) // from 为 1 时使用自定义 StringConverterFactory
            .build()
        return retrofit.create(Api::class.java)
    }
}
