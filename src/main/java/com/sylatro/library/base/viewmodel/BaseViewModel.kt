/*
 * Gives view models a coroutine request wrapper and helpers that build OkHttp request bodies.
 * `call` runs a suspending function, posts loading show and dismiss events through
 * `UiLoadingChange` LiveData, and turns any throwable into an `AppException` carried by a
 * `Promise`. `getRequestMap` and `getIMRequestMap` add a timestamp, serialize the params with
 * Gson, encode the JSON with `AESUtils` and sign it with HMAC, then empty the caller's map.
 * `getRequestBody` and `getIMRequestBody` wrap the resulting pack and signature as multipart form
 * parts, while `getRequestFormBody` and `getPlainJsonBody` send the params unencoded.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.sylatro.library.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.sylatro.library.TimeUtils
import com.sylatro.library.network.AppException
import com.sylatro.library.network.ExceptionHandle
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.aes.AESUtils
import com.sylatro.library.util.aes.HMacMD5
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

open class BaseViewModel : ViewModel() {
    private val gsonLazy = lazy { Gson() }
    private val loadingChangeLazy =
        lazy { UiLoadingChange() }

    private val toastData = MutableLiveData<String>()

    val gson get() = fetchGson()

    val loadingChange get() = fetchLoading()

    val showToastData: MutableLiveData<String>
        get() = toastData

    /**
     * 发起网络请求
     * @param loading 是否开启Loading
     * @param isTransport 是否透明[true]loading层
     * @param func 请求方法
     */
    suspend fun <T> call(
        loading: Boolean = false,
        isTransport: Boolean = false,
        func: suspend () -> T
    ): Promise<T> {
        // The posted value is `isTransport`, and `postValue` lets `call` run off the main thread.
        if (loading) loadingChange.showDialog.postValue(isTransport)
        return try {
            Promise(data = func(), error = null).also {
                if (loading) loadingChange.dismissDialog.postValue(false)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // On failure the dismiss event is posted whatever the `loading` flag was.
            loadingChange.dismissDialog.postValue(false)
            // An `AppException` passes through unchanged; any other throwable is converted by
            // `ExceptionHandle`.
            val exception = (e as? AppException) ?: ExceptionHandle.handleException(e)
            Promise(data = null, exception)
        }
    }

    private fun fetchLoading(): UiLoadingChange = loadingChangeLazy.value

    private fun fetchGson(): Gson = gsonLazy.value

    /**
     * One instance is made lazily per view model, and each LiveData inside it is also created on
     * first access.
     */
    inner class UiLoadingChange {
        val showDialog by lazy { MutableLiveData<Boolean>() }

        val dismissDialog by lazy { MutableLiveData<Boolean>() }

        val cancelableDialog by lazy { MutableLiveData<Boolean>() }
    }

    fun showToast(content: String) {
        com.sylatro.library.util.showToast(content)
    }

    /**
     * Stale `timestamp` and `sign` entries are removed before serializing so they never enter the
     * encoded JSON. The caller's map is empty afterwards, so it cannot be reused for a retry.
     */
    open fun getRequestMap(params: MutableMap<String, String>): Map<String, String> {
        //删除状态参数
        params.remove("timestamp")
        params.remove("sign")

        //生成本地时间戳
        val timestamp = TimeUtils.calculateTimeStamp()
        params["timestamp"] = "${timestamp}"

        //生成加密串
        val pack = AESUtils.newEncode(gson.toJson(params))
        // The HMAC is computed over the encoded pack string, not over the plain JSON.
        val signature = HMacMD5.encryptHMAC2String(pack, com.sylatro.library.util.aes.AesConfig.hmacKey())

        // `LinkedHashMap` keeps `pack` ahead of `signature` when the map is iterated.
        val result = LinkedHashMap<String, String>()
        result["pack"] = pack
        result["signature"] = signature

        //清除明文参数
        params.clear()
        return result
    }

    /**
     * Each entry becomes a plain form field, and the map is left intact.
     */
    fun getRequestFormBody(params: MutableMap<String, String>): RequestBody {
        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((key, value) in params) {
            multipartBodyBuilder.addFormDataPart(key, value)
        }
        return multipartBodyBuilder.build()
    }

    open fun getRequestBody(params: MutableMap<String, String>): RequestBody {
        val requestMap = getRequestMap(params)
        LogUtil.d("pack", requestMap["pack"])
        LogUtil.d("signature", requestMap["signature"])
        // The `!!` relies on `getRequestMap` returning both keys; an override that drops one
        // throws `NullPointerException`.
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("pack", requestMap["pack"]!!)
            .addFormDataPart("signature", requestMap["signature"]!!)
            .build()
    }

    /**
     * Same steps as `getRequestMap`, but values are `Any`, so Gson serializes nested objects
     * inside the pack.
     */
    open fun getIMRequestMap(params: MutableMap<String, Any>): Map<String, String> {
        //删除状态参数
        params.remove("timestamp")
        params.remove("sign")

        //生成本地时间戳
        val timestamp = TimeUtils.calculateTimeStamp()
        params["timestamp"] = "$timestamp"

        //生成加密串
        val pack = AESUtils.newEncode(gson.toJson(params))
        val signature = HMacMD5.encryptHMAC2String(pack, com.sylatro.library.util.aes.AesConfig.hmacKey())

        val result = LinkedHashMap<String, String>()
        result["pack"] = pack
        result["signature"] = signature

        //清除明文参数
        params.clear()

        return result
    }

    open fun getIMRequestBody(params: MutableMap<String, Any>): RequestBody {
        val requestMap = getIMRequestMap(params)
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("pack", requestMap["pack"]!!)
            .addFormDataPart("signature", requestMap["signature"]!!)
            .build()
    }


    /**
     * 以明文json格式构建请求体,不加密
     */
    open fun getPlainJsonBody(params: MutableMap<String, Any>): RequestBody {
        // This uses the `(MediaType, String)` argument order of `RequestBody.create`.
        return RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), gson.toJson(params)
        )
    }

}
