/*
 * Fetches short-video listings and single-video details over the network and publishes the results
 * through LiveData for observers. The display list goes straight into a ResultState LiveData
 * through request, using an Api built for shortVideoBaseUrl. The filtered list and the video
 * resource turn the response text into bytes with decodeHex, read them in the default charset,
 * decrypt the result with AESUtils and parse it with Gson before posting. Request parameters are
 * gathered in string maps and turned into request bodies by the private extension at the bottom.
 */
package com.privetia.app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.decodeHex
import com.sylatro.library.ext.request
import com.sylatro.library.ext.requestAndCode
import com.sylatro.library.network.ResultState
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.aes.AESUtils
import com.privetia.app.model.ShortVideoAllBean
import com.privetia.app.model.ShortVideoBean
import com.privetia.app.model.VideoBean
import com.privetia.app.network.Api
import com.privetia.app.network.NetworkApi
import com.privetia.app.network.api
import com.privetia.app.utils.config.shortVideoBaseUrl
import java.nio.charset.Charset

class ShortVideoViewModel : BaseViewModel() {
    /**
     * Set only when the filtered-list response is non-empty; an empty response leaves the previous
     * value in place.
     */
    var shortVideoData = MutableLiveData<List<ShortVideoBean>>()
    var shortVideoDisplayData = MutableLiveData<ResultState<ShortVideoAllBean>>()

    fun requestShortVideoDisplayList(num: Int, isShowDialog: Boolean = true) {
        // This call builds its own Api for shortVideoBaseUrl, while the other requests use the
        // shared api.
        val api = NetworkApi.INSTANCE.getApi(Api::class.java, shortVideoBaseUrl)
        request({ api.getShortVideoDisplayList(num.toString()) }, shortVideoDisplayData, isShowDialog)
    }

    fun requestShortVideoList(limit: Int, sort: String, classtype: String, area: String, year: String, isShowDialog: Boolean = true) {
        val param = mutableMapOf<String, String>()
        param["limit"] = limit.toString()
        param["sort"] = sort
        param["class"] = classtype
        param["area"] = area
        param["year"] = year
        request({ api.getShortVideoList(param.getRequestBody()) },
            {
                // On an empty body nothing is decoded or posted, and the failure callback is
                // empty, so observers get no update on failure either.
                if (it.isNotEmpty()) {
                    val data = AESUtils.decrypt(it.decodeHex().toString(Charset.defaultCharset()))
                    LogUtil.d("----------------" + data)
                    shortVideoData.value = gson.fromJson(
                        data,
                        object :
                            TypeToken<List<ShortVideoBean>>() {}.type
                    )
                }
            }, {}, isShowDialog)
    }

    val mVideoResourceData = MutableLiveData<VideoBean>()
    val mStatueData = MutableLiveData<Int>()
    /**
     * 获取视频资源
     */
    fun requestVideoResource(vod_id: String, type: String) {
        val param = mutableMapOf<String, String>()
        param["vod_id"] = vod_id
        param["type"] = type
        requestAndCode({ api.getVideoInfo(param.getRequestBody()) },
            {
                if (!TextUtils.isEmpty(it)) {
                    val asis = AESUtils.decrypt(it.decodeHex().toString(Charset.defaultCharset()))
                    mVideoResourceData.value = gson.fromJson(
                        asis,
                        VideoBean::class.java
                    )
                }
            },
            {
                // Only response code 40000 is passed on, as that same number, to mStatueData;
                // other failure codes are dropped.
                if (it.responseCode == 40000) {
                    mStatueData.value = 40000
                }
            }
        )
    }

    @JvmName("mapRequestBody")
    private fun MutableMap<String, String>.getRequestBody() = getRequestBody(this)
}
