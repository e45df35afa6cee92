/*
 * Base for repositories: apiCall unwraps a BaseResponse into its payload or throws, and
 * getRequestMap/getRequestBody turn a flat string map into an encrypted form body. The map path
 * adds a timestamp, serializes the map with the lazily created Gson, encrypts the JSON into pack
 * and signs pack into signature. getRequestBody then sends those two values as multipart form
 * fields.
 */
package com.sylatro.library.base.viewmodel.repository

import com.google.gson.Gson
import com.sylatro.library.TimeUtils
import com.sylatro.library.network.AppException
import com.sylatro.library.network.BaseResponse
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.aes.AESUtils
import com.sylatro.library.util.aes.HMacMD5
import okhttp3.MultipartBody
import okhttp3.RequestBody

open class BaseRepository {

    private suspend fun sureDiffTime(hardUpdate: Boolean) {
    }

    suspend fun updateDiffTime() {
    }

    /**
     * 带结果输出化的网络请求
     */
    suspend fun <T> apiCall(retryWhenTimeError: Boolean = true, func: suspend () -> BaseResponse<T>): T? {
        sureDiffTime(false)
        val response = func()
        // On success, responseData is returned and may be null. On failure, the response code and
        // message are thrown as an AppException.
        if (response.isSucces) {
            return response.responseData
        } else {
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
    }

    val gson: Gson
        get() = gsonHolder.value

    private val gsonHolder: Lazy<Gson> = lazy {
        Gson()
    }


    open fun getRequestBody(params: MutableMap<String, String>): RequestBody {
        val requestMap = getRequestMap(params)
        // The !! lookups hold because getRequestMap always returns both pack and signature.
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("pack", requestMap["pack"]!!)
            .addFormDataPart("signature", requestMap["signature"]!!)
            .build()
    }

    /**
     * 加密
     * map 变成 pack 和 signature 两个字段
     */
    open fun getRequestMap(params: MutableMap<String, String>): MutableMap<String, String> {
        // 固定尾部的参数
        params.remove("timestamp")
        // Removing before re-adding puts timestamp last in maps that keep insertion order, such as
        // LinkedHashMap. Any caller-supplied sign is dropped.
        params.remove("sign")
        params["timestamp"] = TimeUtils.calculateTimeStamp().toString()

        val json = gson.toJson(params)
        LogUtil.e("xxx",json)
        val pack = AESUtils.newEncode(json)
        // The HMAC is computed over the encrypted pack, not over the plain JSON.
        val signature = HMacMD5.encryptHMAC2String(pack, com.sylatro.library.util.aes.AesConfig.hmacKey())
        return mutableMapOf("pack" to pack, "signature" to signature).apply {
            // Empties the caller's map, so params cannot be reused after this call.
            params.clear()
        }
    }
}
