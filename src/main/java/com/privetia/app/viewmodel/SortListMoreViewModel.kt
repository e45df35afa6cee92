/*
 * Loads one page of videos for a category and exposes it as a list in LiveData. The request sends
 * type_id, page and pageSize as strings, and the response text is hex-decoded, decrypted with
 * AESUtils and parsed with Gson into VideoBean items. An empty response and a failed request both
 * post an empty list, so observers receive a list whether the call succeeds, returns nothing or
 * fails.
 */
package com.privetia.app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.decodeHex
import com.sylatro.library.ext.request
import com.sylatro.library.util.aes.AESUtils
import com.sylatro.library.util.showToast
import com.privetia.app.model.VideoBean
import com.privetia.app.network.api
import java.nio.charset.Charset

class SortListMoreViewModel : BaseViewModel() {

    private var sortMoreList = MutableLiveData<List<VideoBean>>()
    /**
     * Reading returns the backing LiveData; assigning replaces it, so observers of the old
     * instance stop getting later results.
     */
    var sortMoreListData: MutableLiveData<List<VideoBean>>
        set(value) {
            sortMoreList = value
        }
        get() = sortMoreList


    /**
     * 加载指定分类下更多视频数据
     * @param type_id 分类
     * @param page 页码
     * @param pageSize 每页数量
     */
    fun requestSortMoreData(type_id: Int, page: Int, pageSize: Int, isShowDialog: Boolean = true) {
        val param = mutableMapOf<String, String>()
        param["type_id"] = type_id.toString()
        param["page"] = page.toString()
        param["pageSize"] = pageSize.toString()
        request(
            { api.indexVodRecList(param.getRequestBody()) },
            {
                if (TextUtils.isEmpty(it)) {
                    sortMoreListData.value = arrayListOf()
                } else {
                    val aes = AESUtils.decrypt(it.decodeHex().toString(Charset.defaultCharset()))
                    sortMoreListData.value = gson.fromJson(
                        aes,
                        object :
                            TypeToken<List<VideoBean>>() {}.type
                    )
                }
            },
            {
                // A failure shows its message as a toast and then clears the list.
                showToast(it.message)
                sortMoreListData.value = arrayListOf()
            }, isShowDialog
        )
    }

    @JvmName("mapRequestBody")
    private fun MutableMap<String, String>.getRequestBody() = getRequestBody(this)
}
