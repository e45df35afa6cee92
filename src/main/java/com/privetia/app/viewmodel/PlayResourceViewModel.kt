/*
 * Fetches video details and a video's resource list from the api, decodes and decrypts the
 * responses, and publishes the parsed results through LiveData fields. Each request method builds
 * a string parameter map and wraps it with getRequestBody inside the block. On success, a
 * non-empty body is hex-decoded, turned into a string with the default charset, decrypted by
 * AESUtils and parsed with gson. Errors are reported only through mStatueData or through an empty
 * resource list.
 */
package com.privetia.app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.decodeHex
import com.sylatro.library.ext.request
import com.sylatro.library.ext.requestAndCode
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.aes.AESUtils
import com.sylatro.library.util.showToast
import com.privetia.app.model.PlayResourceBean
import com.privetia.app.model.VideoBean
import com.privetia.app.network.api
import java.nio.charset.Charset

class PlayResourceViewModel : BaseViewModel() {

    /**
     * After every list request this gets a value, an empty list when the body is empty or the call
     * fails, so observers can clear stale items.
     */
    val mResourceData: MutableLiveData<MutableList<PlayResourceBean>> = MutableLiveData()

    val mVideoResourceData: MutableLiveData<VideoBean> = MutableLiveData()

    /**
     * Only ever set to 40000 in this class.
     */
    val mStatueData: MutableLiveData<Int> = MutableLiveData()

    /**
     * An empty success body posts nothing, so mVideoResourceData keeps its previous value.
     */
    fun requestVideoResource(vod_id: String, type: String) {
        val params: MutableMap<String, String> = mutableMapOf()
        params.put("vod_id", vod_id)
        params.put("type", type)
        requestAndCode(
            block = {
                val requestBody = getRequestBody(params)
                api.getVideoInfo(requestBody)
            },
            success = {
                if (!TextUtils.isEmpty(it)) {
                    // response is hex-encoded AES ciphertext
                    val originJson =
                        AESUtils.decrypt(it.decodeHex().toString(Charset.defaultCharset()))
                    LogUtil.d("----------/api/getVideoInfo----------- $originJson")
                    mVideoResourceData.value = gson.fromJson(originJson, VideoBean::class.java)
                }
            },
            error = {
                if (it.responseCode == 40000) {
                    // Any other error code leaves all LiveData unchanged and shows nothing.
                    mStatueData.value = 40000
                }
            }
        )
    }

    /**
     * isShowDialog is passed straight to request and defaults to true.
     */
    fun requestVodResourceList(vod_id: Int, isShowDialog: Boolean = true) {
        val params: MutableMap<String, String> = mutableMapOf()
        params.put("vod_id", vod_id.toString())

        request(
            block = {
                val requestBody = getRequestBody(params)
                api.vodResourceList(requestBody)
            },
            success = {
                if (TextUtils.isEmpty(it)) {
                    mResourceData.value = mutableListOf()
                } else {
                    // response is hex-encoded AES ciphertext
                    val originJson =
                        AESUtils.decrypt(it.decodeHex().toString(Charset.defaultCharset()))
                    // The anonymous TypeToken subclass keeps the generic element type that erasure
                    // would otherwise drop, so gson builds PlayResourceBean items rather than
                    // maps.
                    mResourceData.value = gson.fromJson(
                        originJson,
                        (object :
                            TypeToken<MutableList<PlayResourceBean>>() {}.type) as java.lang.reflect.Type
                    )
                }
            },
            error = {
                showToast(it.message)
                mResourceData.value = mutableListOf()
            },
            isShowDialog = isShowDialog,
        )
    }
}
